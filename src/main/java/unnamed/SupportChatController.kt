package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Calls of the support chat to its backend (api/support-chats/ and neighbours).
 */
interface SupportChatController {
    fun getFirebaseStatus(): Single<FirebaseStatus>

    fun getMessages(path: String): Single<List<MessageResponse>>

    fun sendWidgetResponse(widgetRequest: ChatOptionEvent): Completable

    fun sendMessage(body: MessageRequest): Completable

    fun getHeader(orderId: String): Single<SupportChatHeader>

    fun confirmUnReads(chatId: String): Completable

    fun uploadAttachment(file: File, type: String, chatType: String): Single<AttachmentUploadResponse>

    fun notifyChatOpened(chatId: String): Completable

    /** Messages of [path] from the backend, used as the realtime connection's fallback source. */
    fun createListener(path: String): Observable<List<MessageResponse>>?
}
