package unnamed

/**
 * Checks on a product's sale type code: "U" is sold by units; codes starting with w are weighed, "WW" by the
 * gram and "WU" and "WB" by weighed units. Codes are compared ignoring case.
 */
object SaleTypes {

    fun isUnit(saleType: String): Boolean = saleType.equals("U", ignoreCase = true)

    fun isWw(saleType: String): Boolean = saleType.equals("WW", ignoreCase = true)

    fun isWeighted(saleType: String): Boolean =
        saleType.equals("WU", ignoreCase = true) || saleType.equals("WB", ignoreCase = true)

    fun startsWithW(saleType: String): Boolean = saleType.lowercase().startsWith("w")

    /** Quantities (min, max, step) are in grams only for products sold by the gram. */
    fun usesGramQuantities(saleType: String): Boolean = isWw(saleType)

    /** Weighed products are priced by their total (balance) price rather than by unit price. */
    fun usesBalancePrice(saleType: String): Boolean = startsWithW(saleType)
}
