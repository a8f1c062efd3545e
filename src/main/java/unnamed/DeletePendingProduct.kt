package unnamed

/**
 * Both ids are non-null and have no defaults, so each must be supplied.
 */
data class DeletePendingProduct(
    @ih6(value = "order_id")
    val orderId: String,
    @ih6(value = "order_product_id")
    val orderProductId: String
)
