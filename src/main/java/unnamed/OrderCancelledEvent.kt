package unnamed

/**
 * Posted on the bus when a push says the order was cancelled.
 */
data class OrderCancelledEvent(val orderId: String)
