/*
 * Value pair of a notification's channel id and numeric id, both nullable.
 */
package unnamed

data class ReceivedNotificationInfo(
        val channelId: String?,
        val notificationId: Int?
)
