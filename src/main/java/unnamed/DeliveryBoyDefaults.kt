package unnamed

import com.valvavan.rennenia.network.models.profile.ProfileResponse

/**
 * The shopper's stored session, as the start reads it.
 */
object DeliveryBoyDefaults {

    /** Logged in while an access token is stored (login stores it, logout clears it). */
    fun isLoggedIn(): Boolean = !AppPreferences.getInstance().getString(PreferenceKeys.ACCESS_TOKEN).isNullOrBlank()

    /** The courier id an order carries while no real courier is assigned to it. */
    fun defaultId(): Int = -1

    private val PROFILE = CacheEntry("PREFERENCES", "delivery_boy_profile", "")
    private val BETAS = CacheEntry("PREFERENCES", "delivery_boy_betas", "")

    /** Keeps the shopper's profile as the backend last sent it. */
    fun saveProfile(prefs: AppPreferences, profile: ProfileResponse) = prefs.putObject(PROFILE, profile)

    /** Keeps the beta features switched on for the shopper (name to true). */
    fun saveBetas(betas: Map<String, Boolean>) = AppPreferences.getInstance().putObject(BETAS, betas)

    /** Whether the beta feature is switched on among the saved betas. */
    fun getFlag(name: String): Boolean =
        AppPreferences.getInstance().getObject(BETAS, Map::class.java)?.get(name) == true

    /**
     * Exempt from the installed-app rule: a personal shopper, or a storekeeper the country lists in
     * "valvavan_storekeepers" (comma separated ids).
     */
    fun isExemptUser(): Boolean {
        val profile = AppPreferences.getInstance().getObject(PROFILE, ProfileResponse::class.java) ?: return false
        return profile.type == "personalshopper" ||
            CountryConfigCache.getString("valvavan_storekeepers").split(",").map { it.trim() }.contains(profile.id.toString())
    }

    /** Drops the stored session: tokens, user id, profile and betas. */
    fun clearUserData(prefs: AppPreferences) {
        listOf(PreferenceKeys.ACCESS_TOKEN, PreferenceKeys.REFRESH_TOKEN, PreferenceKeys.USER_ID, PROFILE, BETAS).forEach { prefs.remove(it) }
    }

    fun clear() = clearUserData(AppPreferences.getInstance())
}
