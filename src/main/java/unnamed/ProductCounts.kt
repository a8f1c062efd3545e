package unnamed

/**
 * The unit counts of an incomplete product: what the POS charged, what was ordered and what the shopper says was
 * found. The found units move between [min] (none) and [max] (the ordered units).
 */
data class ProductCounts(
    val orderQuantity: Int = 0,
    val whQuantity: Int = 0,
    val foundQuantity: Int = 0
) {
    val min: Int get() = 0
    val max: Int get() = whQuantity
    val current: Int get() = foundQuantity

    fun canDecrease(): Boolean = current > min

    fun canIncrease(): Boolean = current < max

    /** One unit fewer, never below [min]. */
    fun clearPrimary(): ProductCounts = if (canDecrease()) copy(foundQuantity = foundQuantity - 1) else this

    /** One unit more, never above [max]. */
    fun clearSecondary(): ProductCounts = if (canIncrease()) copy(foundQuantity = foundQuantity + 1) else this
}
