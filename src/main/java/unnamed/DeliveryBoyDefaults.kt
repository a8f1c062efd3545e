package unnamed

/**
 * The shopper's stored session, as the start reads it.
 */
object DeliveryBoyDefaults {

    /** Logged in while an access token is stored (login stores it, logout clears it). */
    fun isLoggedIn(): Boolean = !AppPreferences.getInstance().getString(PreferenceKeys.ACCESS_TOKEN).isNullOrBlank()
}
