/*
 * Wraps each SupportChatService call in subscribeSingle or subscribeCompletable from
 * SchedulingHelper and exposes it through SupportChatController. Messages are fetched per path and
 * reduced to their message list. Sending rewrites the chat type for non-live paths. Attachments
 * are posted as two multipart parts, plus an extra string argument that is set only for support
 * paths.
 */
package com.rennenia.supportchat.controllers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.AttachmentUploadResponse
import unnamed.ChatOptionEvent
import unnamed.FirebaseStatus
import unnamed.MessageRequest
import unnamed.MessageResponse
import unnamed.SchedulingHelper
import unnamed.SupportChatController
import unnamed.SupportChatHeader
import unnamed.SupportChatService
import unnamed.ChatPaths.allSupportPaths
import unnamed.ChatPaths.nonLiveChatPaths

internal class SupportChatControllerImpl(private val service: SupportChatService) : SupportChatController, SchedulingHelper() {
    private val attachmentPartName = "attachment"

    override fun getFirebaseStatus(): Single<FirebaseStatus> =
        subscribeSingle(service.getFirebaseStatus())

    override fun getMessages(path: String): Single<List<MessageResponse>> =
        subscribeSingle(service.getSupportChats(path)).map {
            it.messages
        }

    override fun sendWidgetResponse(widgetRequest: ChatOptionEvent): Completable =
        subscribeCompletable(service.updateSupportChat(widgetRequest))

    // Non-live chats are sent through the storekeeper support path
    override fun sendMessage(body: MessageRequest): Completable =
        if (nonLiveChatPaths.contains(body.chatType))
            /**
             * Only chatType is replaced, so every chat type in nonLiveChatPaths goes to this one
             * fixed path.
             */
            subscribeCompletable(service.createSupportChat(body.copy(chatType = "support_non_live_chats/support_storekeeper")))
        else subscribeCompletable(
            service.createSupportChat(body),
        )

    override fun getHeader(orderId: String): Single<SupportChatHeader> =
        subscribeSingle(
            service.getSupportOrder(orderId),
        )

    /**
     * This call and notifyChatOpened both send a one-entry map keyed "chat_id".
     */
    override fun confirmUnReads(chatId: String): Completable =
        subscribeCompletable(service.markMessagesRead(mapOf(Pair("chat_id", chatId))))

    override fun uploadAttachment(
        file: File,
        type: String,
        chatType: String,
    ): Single<AttachmentUploadResponse> {
        val fileName = file.name
        // The media type depends only on type: "image" gives image/jpeg, and any other value, even
        // an unknown one, gives audio/3gpp.
        val requestFile =
            RequestBody.create((if (type == "image") "image/jpeg" else "audio/3gpp").toMediaTypeOrNull(), file)
        val part =
            MultipartBody.Part.createFormData(attachmentPartName, fileName, requestFile)
        // A second part with the same name that carries only the file name as its value, without
        // the file contents.
        val body =
            MultipartBody.Part.createFormData(attachmentPartName, fileName)
        // The third argument is the fixed string "kustomer" only when chatType is in
        // allSupportPaths, otherwise null.
        return subscribeSingle(
            service.uploadAttachments(
                body,
                part,
                if (allSupportPaths.contains(chatType)) "kustomer" else null,
            ),
        )
    }

    override fun notifyChatOpened(chatId: String): Completable =
        subscribeCompletable(service.invalidateTimer(mapOf(Pair("chat_id", chatId))))

    /**
     * Emits the list from one fetch once and then completes, so it does not follow later changes;
     * the nullable return is never null here.
     */
    override fun createListener(path: String): Observable<List<MessageResponse>>? =
        getMessages(path).toObservable()
}
