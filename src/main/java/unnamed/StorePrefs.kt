/*
 * Reads and writes two boolean flags through the AppPreferences singleton.
 */
package unnamed

object StorePrefs {

    /**
     * The flag is keyed per order under the IN_STORE_STATE section; for example, order "42" uses
     * checkout_should_send_payment_started_event_42. An unset flag reads as true.
     */
    fun shouldSendPaymentStartedEvent(orderId: String) =
        AppPreferences.getInstance().getBoolean(
            CacheEntry(
                "IN_STORE_STATE",
                "checkout_should_send_payment_started_event_" + orderId,
                true
            )
        )

    /**
     * An unset value reads as true, so the button is shown by default.
     */
    fun isSparkScanButtonVisible() =
        AppPreferences.getInstance().getBoolean(
            CacheEntry("spark_scan_button_visible_pref_key", true)
        )

    fun setShouldSendPaymentStartedEvent(orderId: String, value: Boolean) =
        AppPreferences.getInstance().putBoolean(
            CacheEntry(
                "IN_STORE_STATE",
                "checkout_should_send_payment_started_event_" + orderId,
                false
            ),
            value
        )

    fun setSparkScanButtonVisible(value: Boolean) =
        AppPreferences.getInstance().putBoolean(
            CacheEntry("spark_scan_button_visible_pref_key", true),
            value
        )
}
