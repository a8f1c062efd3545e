package unnamed

/**
 * Sets how many units of an order product were really picked.
 */
data class PendingProductUpdate(
    @ih6(value = "order_id")
    val orderId: String,
    @ih6(value = "order_product_id")
    val productId: String,
    @ih6(value = "units")
    val units: Int
)
