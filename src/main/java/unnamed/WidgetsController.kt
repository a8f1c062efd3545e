package unnamed

import io.reactivex.Single

/**
 * Pairs support chat messages with the widget each one carries.
 */
interface WidgetsController {
    fun toWidget(messageResponse: MessageResponse): Single<Pair<MessageResponse, ChatWidget?>>

    fun toWidgets(list: List<MessageResponse>): Single<List<Pair<MessageResponse, ChatWidget?>>>
}
