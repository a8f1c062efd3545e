package unnamed

/**
 * Id of the notification of one order chat, the same for the same order and chat type.
 */
object ChatNotificationKey {
    fun create(orderId: String, chatType: String): Int = "${orderId}_$chatType".hashCode()
}
