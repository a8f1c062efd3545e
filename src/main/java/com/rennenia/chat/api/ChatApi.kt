package com.rennenia.chat.api

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AttachmentUploadResponse2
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
import unnamed.ap6
import unnamed.dv0
import unnamed.mp4
import unnamed.yd6

class ChatApi(private val services: SupportChatApi) : SchedulingHelper() {

    fun invalidateTimer(
        invalidateTimerBody: InvalidateTimerBody,
        scheduler: yd6? = null
    ): dv0 {
        val ap = services.invalidateTimer(invalidateTimerBody)
        return subscribeCompletable(ap, scheduler)
    }

    fun fetchMessage(messageId: String, scheduler: yd6? = null): dv0 {
        val ap = services.ackMessage(messageId)
        return subscribeCompletable(ap, scheduler)
    }

    /**
     * isFromBackPressed may be null and is sent as given. It defaults to false.
     */
    fun closeChat(
        chatId: String, isFromBackPressed: Boolean? = false,
        scheduler: yd6? = null,
    ): dv0 {
        val ap = services.markMessagesRead(
            CloseChatBody(chatId = chatId, isClosedFromBackPressed = isFromBackPressed)
        )
        return subscribeCompletable(ap, scheduler)
    }

    fun sendMessage(message: Message, scheduler: yd6? = null): ap6<Message> {
        val ap = services.sendRealtimeMessage(message)
        return subscribeSingle(ap, scheduler)
    }

    /**
     * The passed message is changed in place. It takes the server's messageId as both messageId
     * and firebaseKey, and gets the device clock at response time as its timestamp.
     */
    fun putMessage(message: Message, scheduler: yd6? = null): ap6<Message> {
        val ap = services.createSupportChat(message)
            .flatMap {
                message.messageId = it.messageId
                message.timeStamp = System.currentTimeMillis()
                message.firebaseKey = it.messageId
                ap6.just(message)
            }
        return subscribeSingle(ap, scheduler)
    }

    fun submitRequest(request: SupportOptionRequest, scheduler: yd6? = null): dv0 {
        val ap = services.updateSupportChat(request)
        return subscribeCompletable(ap, scheduler)
    }

    fun sendAutomaticSupport(automaticSupportBody: AutomaticSupportBody, scheduler: yd6? = null): dv0 {
        val ap = services.createAutomaticSupportChat(automaticSupportBody)
        return subscribeCompletable(ap, scheduler)
    }

    /**
     * The content type comes from the file extension. An unknown extension gives an empty string,
     * which does not parse, so the part carries no media type. The second argument is the fixed
     * provider value when sendProvider is true, otherwise an empty string.
     */
    fun uploadFile(file: File, sendProvider: Boolean): mp4<AttachmentUploadResponse2> {
        val fileName = file.name
        val contentType = guessMimeType(file.absolutePath)
        val part = MultipartBody.Part.createFormData(
            "file", fileName, file.asRequestBody((contentType ?: "").toMediaTypeOrNull())
        )
        val ap = services.uploadSupportAttachments(part, if (sendProvider) "kustomer" else "")
        val mp = subscribeSingle(ap).toObservable()

        return mp
    }

    fun uploadWidgetImage(
        widgetImageUploadSupportChatBody: WidgetImageUploadSupportChatBody,
    ): dv0 {
        val ap = services.uploadWidgetImage(widgetImageUploadSupportChatBody)
        return subscribeCompletable(ap)
    }

    fun fetchChatMessages(orderId: String, chatType: String, scheduler: yd6? = null
    ): ap6<List<Message>> {
        val ap = services.getOrderChats(orderId, chatType)
        return subscribeSingle(ap, scheduler)
    }

    fun getOrderMessages(orderId: String, chatType: String, scheduler: yd6? = null
    ): ap6<List<Message>> {
        // The V2 response is reduced to its message list.
        val ap = services.getOrderChatV2(orderId, chatType).map { it.messages }
        return subscribeSingle(ap, scheduler)
    }

    /**
     * This returns the server time response.
     */
    fun fetchChatList(scheduler: yd6? = null): ap6<ServerTime> {
        val ap = services.getServerTime()
        return subscribeSingle(ap, scheduler)
    }

    fun fetchChatConfig(appVersion: Int, chatType: String, scheduler: yd6? = null
    ): ap6<ChatVersionResponse> {
        // chatType goes in as the chat_type query value. The app version goes in the body as
        // rt_app_version.
        val ap = services.splitChatVersion(
            chatType = chatType, body = BodyChatVersion(appVersion = appVersion)
        )
        return subscribeSingle(ap, scheduler)
    }

    /**
     * Only the extension of the path is used. If no MIME type is known for it, the result is null.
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
