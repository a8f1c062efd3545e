package unnamed

/**
 * Posted on the bus when a chat push arrives for an order: the open chat of that order and type drops its
 * notification.
 */
data class OrderChatEvent(val orderId: String, val chatType: String)
