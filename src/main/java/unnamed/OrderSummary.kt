package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The products the point of sale reported for an order at checkout: those whose quantity is still incomplete and
 * those that are invalid, as the shopper has left them so far. Empty until the backend answers.
 */
data class OrderSummary(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("incomplete_products")
    val incompleteProducts: List<PendingProduct> = emptyList(),
    @SerializedName("invalid_products")
    val invalidProducts: List<PendingProduct> = emptyList()
) {
    /** Every reported product, with the changes the shopper made to the two lists. */
    val products: List<PendingProduct> get() = incompleteProducts + invalidProducts

    /** One action asked of the shopper per reported product, done when the product is. */
    val actions: List<PendingAction> get() = products.map { PendingAction(it.isDone()) }
}
