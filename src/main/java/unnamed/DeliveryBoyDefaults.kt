package unnamed

/**
 * The shopper's stored session, as the start reads it.
 */
object DeliveryBoyDefaults {

    /** Logged in while an access token is stored (login stores it, logout clears it). */
    fun isLoggedIn(): Boolean = !AppPreferences.getInstance().getString(PreferenceKeys.ACCESS_TOKEN).isNullOrBlank()

    /** The courier id an order carries while no real courier is assigned to it. */
    fun defaultId(): Int = -1
}
