/*
 * Messages are paired with a nullable ChatWidget, either singly with a delay for a new message or
 * as a whole list. A send failure keeps its MessageRequest, and a finished upload reports the url,
 * the type and a nullable duration. NeedMoreHelpSent carries no data.
 */
package unnamed

/**
 * What the support chat view model tells its screen.
 */
sealed class SupportChatState {
    data class NewMessage(val messagePair: Pair<MessageResponse, ChatWidget?>, val delay: Long) : SupportChatState()
    data class Messages(val messages: List<Pair<MessageResponse, ChatWidget?>>) : SupportChatState()
    data class SendError(val request: MessageRequest) : SupportChatState()
    data class AttachmentUploaded(val url: String, val type: String, val duration: Long?) : SupportChatState()
    data class UploadError(val message: String) : SupportChatState()
    data class Loading(val isLoading: Boolean) : SupportChatState()
    data class Header(val headerInfo: SupportChatHeader) : SupportChatState()
    object NeedMoreHelpSent : SupportChatState()
}
