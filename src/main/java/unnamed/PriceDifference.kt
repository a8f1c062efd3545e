package unnamed

/**
 * The state of a product's price difference; NOT_START means none was reported for it.
 */
enum class PriceDifference {
    NOT_START
}
