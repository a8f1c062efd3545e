package unnamed

/**
 * Serialized under the key order_id, independent of the property name.
 */
data class InvalidateTimerBody(
    @ih6("order_id")
    val orderId: String
)
