package unnamed

/**
 * How many of an order's changes the customer reviews: products refunded (removed), substituted
 * and added.
 */
data class ReviewChangeSummary(
    val refunds: Int,
    val substitutions: Int,
    val additions: Int
)
