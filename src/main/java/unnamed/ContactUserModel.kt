package unnamed

/**
 * The customer being contacted about an order: the order's colour and the customer's name.
 */
data class ContactUserModel(
    val orderColor: String?,
    val customerName: String
)
