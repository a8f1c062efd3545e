/*
 * Declares each stored setting as a constant built from a group name, a key string and a default,
 * and the default's literal fixes whether the value is text or a boolean. Several constants repeat
 * the same group and key under other names, so callers written against different names still meet
 * on one value. None of the entries is computed, so all of them exist as soon as the object is
 * first touched.
 */
package unnamed

/**
 * The app's stored preferences. Names that callers use for the same value share one key.
 * The tutorial entries form the group that survives a logout (removeAllExcept("TUTORIALPREFERENCE")).
 */
object PreferenceKeys {
    /**
     * Group of every entry except the two tutorial ones.
     */
    private const val GROUP = "PREFERENCES"
    private const val TUTORIAL_GROUP = "TUTORIALPREFERENCE"

    // Session
    @JvmField val ACCESS_TOKEN = CacheEntry(GROUP, "access_token", "")
    /**
     * ACCESS_TOKEN, accessToken, authToken and BEARER_TOKEN all use access_token, so changing the
     * key string in only one of them would split them into separate stored values.
     */
    @JvmField val accessToken = CacheEntry(GROUP, "access_token", "")
    @JvmField val authToken = CacheEntry(GROUP, "access_token", "")
    @JvmField val BEARER_TOKEN = CacheEntry(GROUP, "access_token", "")
    @JvmField val REFRESH_TOKEN = CacheEntry(GROUP, "refresh_token", "")
    @JvmField val STORED_SESSION = CacheEntry(GROUP, "stored_session", "")
    @JvmField val STOREKEEPER_TYPE = CacheEntry(GROUP, "storekeeper_type", "")

    // User
    @JvmField val USER = CacheEntry(GROUP, "user", "")
    /**
     * USER_ID, UID and STOREKEEPER_ID share the user_id key, and all three default to empty text
     * rather than to a number.
     */
    @JvmField val USER_ID = CacheEntry(GROUP, "user_id", "")
    @JvmField val UID = CacheEntry(GROUP, "user_id", "")
    @JvmField val STOREKEEPER_ID = CacheEntry(GROUP, "user_id", "")
    /**
     * The entries from here down to FRAUD_FLAG take the boolean false as their default, unlike the
     * text entries around them.
     */
    @JvmField val USER_ACTIVATED = CacheEntry(GROUP, "user_activated", false)
    @JvmField val DATA_DISCLOSURE_ACCEPTED = CacheEntry(GROUP, "data_disclosure_accepted", false)
    @JvmField val ACTIVATION_STATUS = CacheEntry(GROUP, "activation_status", false)
    @JvmField val STATE = CacheEntry(GROUP, "state", false)
    @JvmField val MANAGEMENT_ENABLED = CacheEntry(GROUP, "management_enabled", false)
    @JvmField val FRAUD_FLAG = CacheEntry(GROUP, "fraud_flag", false)
    @JvmField val PREFERENCE_VALUE = CacheEntry(GROUP, "preference_value", "")
    @JvmField val RATE_STATE = CacheEntry(GROUP, "rate_state", "")

    // Country and city
    @JvmField val MY_COUNTRY_CODE = CacheEntry(GROUP, "country_code", "")
    /**
     * MY_COUNTRY_CODE, COUNTRY_CODE, COUNTRY_CODE_ISO and COUNTRY are four names for country_code.
     */
    @JvmField val COUNTRY_CODE = CacheEntry(GROUP, "country_code", "")
    @JvmField val COUNTRY_CODE_ISO = CacheEntry(GROUP, "country_code", "")
    @JvmField val COUNTRY = CacheEntry(GROUP, "country_code", "")
    @JvmField val MY_COUNTRY_NAME = CacheEntry(GROUP, "country_name", "")
    @JvmField val COUNTRY_FLAG = CacheEntry(GROUP, "country_flag", "")
    @JvmField val DATA_BY_COUNTRY = CacheEntry(GROUP, "data_by_country", "")
    @JvmField val CITY = CacheEntry(GROUP, "city_name", "")
    @JvmField val CITY_NAME = CacheEntry(GROUP, "city_name", "")
    @JvmField val CITY_ID = CacheEntry(GROUP, "city_id", "")
    @JvmField val CITY_CODE = CacheEntry(GROUP, "city_code", "")
    @JvmField val CITY_SERVER = CacheEntry(GROUP, "city_server", "")
    @JvmField val CITY_SERVICES = CacheEntry(GROUP, "city_services", "")
    @JvmField val CITY_IMAGES_URL = CacheEntry(GROUP, "city_images_url", "")
    /**
     * imageBaseUrl shares city_images_url with CITY_IMAGES_URL.
     */
    @JvmField val imageBaseUrl = CacheEntry(GROUP, "city_images_url", "")
    @JvmField val CITY_PHONE_PREFIX = CacheEntry(GROUP, "city_phone_prefix", "")
    @JvmField val CITY_CURRENCY_PREFIX = CacheEntry(GROUP, "city_currency_prefix", "")
    @JvmField val CITY_SELECTED = CacheEntry(GROUP, "city_selected", false)
    @JvmField val SELECTED_CITY = CacheEntry(GROUP, "selected_city", "")
    @JvmField val BASE_URL = CacheEntry(GROUP, "base_url", "")

    // Device and push
    @JvmField val FCM_TOKEN = CacheEntry(GROUP, "fcm_token", "")
    /**
     * PUSH_TOKEN has the same key as FCM_TOKEN, and likewise the installation and app-instance
     * entries below come in pairs on one key.
     */
    @JvmField val PUSH_TOKEN = CacheEntry(GROUP, "fcm_token", "")
    @JvmField val INSTALLATION_ID = CacheEntry(GROUP, "installation_id", "")
    @JvmField val FIREBASE_INSTALLATION_ID = CacheEntry(GROUP, "installation_id", "")
    @JvmField val APP_INSTANCE_ID = CacheEntry(GROUP, "app_instance_id", "")
    @JvmField val FIREBASE_ANALYTICS_APP_INSTANCE_ID = CacheEntry(GROUP, "app_instance_id", "")
    @JvmField val ADVERTISEMENT_ID = CacheEntry(GROUP, "advertisement_id", "")

    // Images and media
    @JvmField val IMAGE_LOAD_PREFERENCE = CacheEntry(GROUP, "image_load_preference", "")
    @JvmField val imageLoaderSetting = CacheEntry(GROUP, "image_load_preference", "")
    @JvmField val IMAGE_TOKEN = CacheEntry(GROUP, "image_token", "")
    @JvmField val VIDEO_PROXY_HOST = CacheEntry(GROUP, "video_proxy_host", "")

    // Tutorials (kept on logout)
    @JvmField val viewCounts = CacheEntry(TUTORIAL_GROUP, "tutorial_view_counts", "{}")
    /**
     * Both tutorial entries default to the text {} rather than to empty text, and only these two
     * use the tutorial group.
     */
    @JvmField val lastShownDates = CacheEntry(TUTORIAL_GROUP, "tutorial_last_shown_dates", "{}")
}
