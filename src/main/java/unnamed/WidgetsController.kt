package unnamed

/**
 * Pairs support chat messages with the widget each one carries.
 */
interface WidgetsController {
    fun toWidget(messageResponse: MessageResponse): Single2<Pair<MessageResponse, ChatWidget?>>

    fun toWidgets(list: List<MessageResponse>): Single2<List<Pair<MessageResponse, ChatWidget?>>>
}
