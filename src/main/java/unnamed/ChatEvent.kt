/*
 * Closed set of chat screen events: messages travel as response/content pairs, AddMessage adds a
 * delay, and ResetState is one shared instance. LoadingChanged and HeaderInfoLoaded are plain
 * classes, so they compare by identity.
 */
package unnamed

sealed class ChatEvent {
    data class ShowMessages(val messages: List<Pair<MessageResponse, MessageContent>>) : ChatEvent()
    data class MultimediaUploaded(
        val url: String,
        val type: String,
        val duration: Long?,
    ) : ChatEvent()
    data class AddMessage(val message: Pair<MessageResponse, MessageContent>, val delay: Long) : ChatEvent()
    data class ShowMessageError(val message: MessageRequest) : ChatEvent()
    class LoadingChanged(val isLoading: Boolean) : ChatEvent()
    class HeaderInfoLoaded(val headerInfo: SupportChatHeader) : ChatEvent()
    data class ShowError(val errorMessage: String) : ChatEvent()
    object ResetState : ChatEvent()
}
