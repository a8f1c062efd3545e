package unnamed

/**
 * Represents a pending product
 */
data class PendingProduct (
    @ih6("product_id")
    val productId: String,

    @ih6("order_product_id")
    val orderProductId: String,

    @ih6("sku")
    val sku: String,

    @ih6("ean")
    val ean: String,

    @ih6("name")
    val name: String,

    @ih6("image")
    val image: String,

    @ih6("presentation")
    val presentation: String?,

    @ih6("type")
    val type: String,

    @ih6("status")
    val status: String,

    @ih6("order_quantity")
    val orderQuantity: Int,

    @ih6("pos_quantity")
    val posQuantity: Int,

    @ih6("updated_quantity")
    val updatedQuantity: Int,

    @ih6("initial_pos_quantity")
    val initialPosQuantity: Int
) {
    /**
     * The comparison ignores case, so "DONE" and "Done" both count. Any other status, including an
     * empty one, is not done.
     */
    fun isDone(): Boolean {
        return status.equals("done", ignoreCase = true)
    }
}
