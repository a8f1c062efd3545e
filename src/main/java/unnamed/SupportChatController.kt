package unnamed

import java.io.File

/**
 * Calls of the support chat to its backend (api/support-chats/ and neighbours).
 */
interface SupportChatController {
    fun getFirebaseStatus(): Single2<FirebaseStatus>

    fun getMessages(path: String): Single2<List<MessageResponse>>

    fun sendWidgetResponse(widgetRequest: ChatOptionEvent): Completable

    fun sendMessage(body: MessageRequest): Completable

    fun getHeader(orderId: String): Single2<SupportChatHeader>

    fun confirmUnReads(chatId: String): Completable

    fun uploadAttachment(file: File, type: String, chatType: String): Single2<AttachmentUploadResponse>

    fun notifyChatOpened(chatId: String): Completable

    /** Messages of [path] from the backend, used as the realtime connection's fallback source. */
    fun createListener(path: String): Observable<List<MessageResponse>>?
}
