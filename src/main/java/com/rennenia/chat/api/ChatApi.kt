/*
 * Wraps the support chat service calls in RxJava types. Each method builds one request on
 * SupportChatApi and hands it to subscribeCompletable or subscribeSingle from SchedulingHelper,
 * passing the optional scheduler where the method takes one; uploadFile and uploadWidgetImage pass
 * none. A few methods reshape the reply first: putMessage fills in the sent message,
 * getOrderMessages keeps only the message list, and uploadFile turns its Single into an
 * Observable.
 */
package com.rennenia.chat.api

import android.webkit.MimeTypeMap
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.SupportAttachmentsResponse
import unnamed.AutomaticSupportBody
import unnamed.ChatVersionResponse
import unnamed.CloseChatBody
import unnamed.ServerTime
import unnamed.BodyChatVersion
import unnamed.InvalidateTimerBody
import unnamed.Message
import unnamed.SupportChatApi
import unnamed.SupportOptionRequest
import unnamed.WidgetImageUploadSupportChatBody
import unnamed.SchedulingHelper

class ChatApi(private val services: SupportChatApi) : SchedulingHelper() {

    fun invalidateTimer(
        invalidateTimerBody: InvalidateTimerBody,
        scheduler: Scheduler? = null
    ): Completable {
        val ap = services.invalidateTimer(invalidateTimerBody)
        return subscribeCompletable(ap, scheduler)
    }

    /**
     * Only sends an ackMessage call for the id; nothing comes back but completion or an error.
     */
    fun fetchMessage(messageId: String, scheduler: Scheduler? = null): Completable {
        val ap = services.ackMessage(messageId)
        return subscribeCompletable(ap, scheduler)
    }

    /**
     * isFromBackPressed defaults to false but may be null, and is sent as isClosedFromBackPressed
     * with the chat id through markMessagesRead.
     */
    fun closeChat(
        chatId: String, isFromBackPressed: Boolean? = false,
        scheduler: Scheduler? = null,
    ): Completable {
        val ap = services.markMessagesRead(
            CloseChatBody(chatId = chatId, isClosedFromBackPressed = isFromBackPressed)
        )
        return subscribeCompletable(ap, scheduler)
    }

    fun sendMessage(message: Message, scheduler: Scheduler? = null): Single<Message> {
        val ap = services.sendRealtimeMessage(message)
        return subscribeSingle(ap, scheduler)
    }

    fun putMessage(message: Message, scheduler: Scheduler? = null): Single<Message> {
        val ap = services.createSupportChat(message)
            .flatMap {
                // This changes the caller's own Message object: messageId and firebaseKey both
                // take the id from the reply, and timeStamp is the device clock when the reply
                // arrives, not when the call was made. The same instance is emitted.
                message.messageId = it.messageId
                message.timeStamp = System.currentTimeMillis()
                message.firebaseKey = it.messageId
                Single.just(message)
            }
        return subscribeSingle(ap, scheduler)
    }

    fun submitRequest(request: SupportOptionRequest, scheduler: Scheduler? = null): Completable {
        val ap = services.updateSupportChat(request)
        return subscribeCompletable(ap, scheduler)
    }

    fun sendAutomaticSupport(automaticSupportBody: AutomaticSupportBody, scheduler: Scheduler? = null): Completable {
        val ap = services.createAutomaticSupportChat(automaticSupportBody)
        return subscribeCompletable(ap, scheduler)
    }

    fun uploadFile(file: File, sendProvider: Boolean): Observable<SupportAttachmentsResponse> {
        val fileName = file.name
        // The type is guessed from the path's extension, for example photo.jpg gives image/jpeg;
        // when no type is known, the empty-string fallback below is used.
        val contentType = guessMimeType(file.absolutePath)
        val part = MultipartBody.Part.createFormData(
            "file", fileName, file.asRequestBody((contentType ?: "").toMediaTypeOrNull())
        )
        // sendProvider only chooses which fixed value is sent alongside the file part.
        val ap = services.uploadSupportAttachments(part, if (sendProvider) "kustomer" else "")
        // The single upload result is re-emitted as an Observable of one item.
        return subscribeSingle(ap).toObservable()
    }

    fun uploadWidgetImage(
        widgetImageUploadSupportChatBody: WidgetImageUploadSupportChatBody,
    ): Completable {
        val ap = services.uploadWidgetImage(widgetImageUploadSupportChatBody)
        return subscribeCompletable(ap)
    }

    fun fetchChatMessages(orderId: String, chatType: String, scheduler: Scheduler? = null
    ): Single<List<Message>> {
        val ap = services.getOrderChats(orderId, chatType)
        return subscribeSingle(ap, scheduler)
    }

    fun getOrderMessages(orderId: String, chatType: String, scheduler: Scheduler? = null
    ): Single<List<Message>> {
        // Unlike fetchChatMessages, this reads the getOrderChatV2 reply and passes on only its
        // messages list.
        val ap = services.getOrderChatV2(orderId, chatType).map { it.messages }
        return subscribeSingle(ap, scheduler)
    }

    /**
     * Returns the ServerTime from getServerTime; no chat list is requested here.
     */
    fun fetchChatList(scheduler: Scheduler? = null): Single<ServerTime> {
        val ap = services.getServerTime()
        return subscribeSingle(ap, scheduler)
    }

    fun fetchChatConfig(appVersion: Int, chatType: String, scheduler: Scheduler? = null
    ): Single<ChatVersionResponse> {
        // chatType goes in as the chat_type query value. The app version goes in the body as
        // rt_app_version.
        val ap = services.splitChatVersion(
            chatType = chatType, body = BodyChatVersion(appVersion = appVersion)
        )
        return subscribeSingle(ap, scheduler)
    }

    /**
     * Returns null when MimeTypeMap has no type registered for the extension taken from the path.
     */
    private fun guessMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            null
        }
    }
}
