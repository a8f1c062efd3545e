package unnamed

/**
 * The ih6 annotation carries the key order_id for orderId.
 */
data class ActionBody(@ih6("order_id") val orderId: String)
