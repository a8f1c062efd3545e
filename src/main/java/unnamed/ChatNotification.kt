package unnamed

/**
 * The notification widget of a chat message as its item shows it: icon, title and body, the deeplink it
 * opens, and the analytics events sent when it is viewed and when it is confirmed.
 */
data class ChatNotification(
    val icon: String,
    val title: String,
    val body: String,
    val deepLink: String,
    val viewEvent: String,
    val confirmEvent: String,
)
