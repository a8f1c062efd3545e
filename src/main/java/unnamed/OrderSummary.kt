package unnamed

/**
 * The products the point of sale reported for an order at checkout: all of them, those whose
 * quantity is still incomplete and those that are invalid, and the actions asked of the shopper. Empty until the backend answers.
 */
data class OrderSummary(
    @ih6("type")
    val type: String = "",
    @ih6("products")
    val products: List<PendingProduct> = emptyList(),
    @ih6("incomplete_products")
    val incompleteProducts: List<PendingProduct> = emptyList(),
    @ih6("invalid_products")
    val invalidProducts: List<PendingProduct> = emptyList(),
    @ih6("actions")
    val actions: List<PendingAction> = emptyList()
)
