/*
 * Stores per-product booleans in IN_STORE_STATE preferences that record whether a dialog was
 * shown. It also classifies sale type codes by case-insensitive comparison. The getters and
 * setters come in two pairs that differ only in key format: one joins the order and product ids
 * with an underscore, the other concatenates them. A flag written through one pair is therefore
 * read only through its matching pair.
 */
package unnamed

object ProductDialogPrefs {

    fun hasShownDialog(orderId: String, orderProductId: String): Boolean {
        val cacheEntry = CacheEntry(
            "IN_STORE_STATE",
            "showed_last_found_product_dialog_${orderId}_$orderProductId",
            false
        )
        return AppPreferences.getInstance().getBoolean(cacheEntry)
    }

    /**
     * With no separator, ids "12" and "3" build the same key as "1" and "23".
     */
    fun hasShownDialogUnseparated(orderId: String, orderProductId: String): Boolean {
        val cacheEntry = CacheEntry(
            "IN_STORE_STATE",
            "showed_last_found_product_dialog_${orderId}$orderProductId",
            false
        )
        return AppPreferences.getInstance().getBoolean(cacheEntry)
    }

    fun isUnit(saleType: String): Boolean {
        return saleType.equals("U", ignoreCase = true)
    }

    /**
     * True for WW, WU and WB, and for any other code beginning with w or W.
     */
    fun startsWithW(saleType: String): Boolean {
        return saleType.lowercase().startsWith("w")
    }

    fun isWw(saleType: String): Boolean {
        return saleType.equals("WW", ignoreCase = true)
    }

    /**
     * True only for WW, WU and WB, ignoring case.
     */
    fun isWwOrWeighted(saleType: String): Boolean {
        return isWw(saleType) || isWeighted(saleType)
    }

    fun isWeighted(saleType: String): Boolean {
        return saleType.equals("WU", ignoreCase = true) ||
                saleType.equals("WB", ignoreCase = true)
    }

    fun setShownDialog(orderId: String, orderProductId: String, hasShown: Boolean) {
        val cacheEntry = CacheEntry(
            "IN_STORE_STATE",
            "showed_last_found_product_dialog_${orderId}_$orderProductId",
            false
        )
        AppPreferences.getInstance().putBoolean(cacheEntry, hasShown)
    }

    fun setShownDialogUnseparated(orderId: String, orderProductId: String, hasShown: Boolean) {
        val cacheEntry = CacheEntry(
            "IN_STORE_STATE",
            "showed_last_found_product_dialog_${orderId}$orderProductId",
            false
        )
        AppPreferences.getInstance().putBoolean(cacheEntry, hasShown)
    }
}
