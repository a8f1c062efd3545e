package unnamed

object CheckoutStatePrefs {
    /**
     * Key is per order in the IN_STORE_STATE group; order 42 gives
     * checkout_last_payment_method_42.
     */
    private fun createStateKey(orderId: String): CacheEntry {
        return CacheEntry(
            "IN_STORE_STATE",
            "checkout_last_payment_method_" + orderId,
            ""
        )
    }

    fun getLastPaymentInfo(orderId: String): LastPaymentMethod {
        // Any failure, including a missing entry, is logged and yields an empty LastPaymentMethod
        // instead of throwing.
        try {
            // requireNotNull turns a missing entry into an exception so it reaches the catch.
            return requireNotNull(
                AppPreferences.getInstance().getObject(
                    createStateKey(orderId),
                    LastPaymentMethod::class.java
                )
            )
        } catch (e: Exception) {
            Logger.error(
                CheckoutStatePrefs::class.java.simpleName,
                "Error at getLastPaymentInfoStatePref: " + e.localizedMessage
            )
            return LastPaymentMethod()
        }
    }

    fun clearLastPaymentInfo(orderId: String) {
        // Removes only this order's payment entry; payless code and other keys for the order stay.
        AppPreferences.getInstance().remove(createStateKey(orderId))
    }

    fun saveLastPaymentInfo(orderId: String, value: LastPaymentMethod) {
        AppPreferences.getInstance()
            .putObject(createStateKey(orderId), value)
    }

    /**
     * @param orderId id of the order
     * @return last saved payless code of the order
     */
    fun getLastPaylessCode(orderId: String): String {
        // Falls back to the entry default when nothing was saved for this order.
        return AppPreferences.getInstance().getString(
            CacheEntry(
                "IN_STORE_STATE",
                "checkout_order_last_payless_code_" + orderId, ""
            )
        )
    }

    /**
     * Saves payless code of an order
     * @param orderId id of the order
     * @param code payless code of the order
     */
    fun saveLastPaylessCode(orderId: String, code: String) {
        AppPreferences.getInstance().putString(
            CacheEntry(
                "IN_STORE_STATE",
                "checkout_order_last_payless_code_" + orderId, ""
            ), code
        )
    }

    /**
     * Saves original quantity for a product line of an order
     */
    fun saveOriginalProductQuantity(orderId: String, orderProductId: String, quantity: Int) {
        AppPreferences.getInstance().putInt(
            CacheEntry(
                "IN_STORE_STATE",
                "saved_original_product_quantity_" + orderId + "_" + orderProductId, -1
            ),
            quantity
        )
    }

    /**
     * Returns whether the timeout screen should be shown, true by default
     */
    fun isTimeoutScreenShown(orderId: String): Boolean {
        // Defaults to true, so the screen shows until explicitly set false for that order.
        return AppPreferences.getInstance().getBoolean(
            CacheEntry(
                "IN_STORE_STATE",
                "checkout_show_timeout_screen_" + orderId, true
            )
        )
    }

    /**
     * Stores whether the timeout screen should be shown
     */
    fun setTimeoutScreenShown(orderId: String, shown: Boolean) {
        // Key and default match the getter's entry, so both read and write the same value.
        AppPreferences.getInstance().putBoolean(
            CacheEntry(
                "IN_STORE_STATE",
                "checkout_show_timeout_screen_" + orderId, true
            ), shown
        )
    }
}
