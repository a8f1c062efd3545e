package unnamed

import com.rennenia.chat.dao.WidgetChatNotification

/**
 * Turns a message's "chatNotification" widget into the item of the chat list, under the notification's
 * view type (7).
 */
class ChatNotificationMapper {

    fun map(widget: WidgetChatNotification): Pair<ChatNotification, Int> =
        ChatNotification(
            icon = widget.icon,
            title = widget.title,
            body = widget.body,
            deepLink = widget.deepLink,
            viewEvent = widget.amplitude.view,
            confirmEvent = widget.amplitude.confirm,
        ) to 7
}
