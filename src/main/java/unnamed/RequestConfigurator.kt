/*
 * Supplies the base URL, preference keys and common HTTP headers for network requests, reading
 * user overrides and identifiers from AppPreferences.
 */
package unnamed

import android.text.TextUtils

import java.util.Locale

import okhttp3.Headers

/**
 * Provides network configuration values and builds network request headers.
 * */
class RequestConfigurator {

    fun resolveBaseUrl(prefsManager: AppPreferences, environmentResolver: EnvironmentConfigProvider): String {

        val prefUrl = prefsManager.getString(PreferenceKeys.BASE_URL)
        val defaultUrl = environmentResolver.urlBase
        // A stored URL takes priority; an empty or null one falls back to the environment default.
        return if (TextUtils.isEmpty(prefUrl)) defaultUrl else prefUrl
    }

    /**
     * Exposes the preference key, not the stored id itself.
     */
    val storeKeeperId: CacheEntry
        get() = PreferenceKeys.STOREKEEPER_ID

    fun createApiClient(baseUrl: String): TextHolder {
        return UrlHolder(baseUrl)
    }

    val accessTokenId: CacheEntry
        get() = PreferenceKeys.ACCESS_TOKEN

    /**
     * @return the common [Headers] to be used between HTTP requests.
     * */
    fun buildHeaders(
        appsFlyerId: String,
        firebaseAppId: String,
        deviceUUID: String,
        prefsManager: AppPreferences,
    ): Headers {
        // Version and platform are fixed values here, while the stored country code is lowercased
        // using the default locale.
        val builder = Headers.Builder()
            .add("DeviceID", deviceUUID)
            .add("APP-VERSION-NEW", "36427")
            .add("country", prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()))
            .add("uuid", deviceUUID)
            .add("platform", "1")
            .add("appsFlyer_id", appsFlyerId)
            .add("firebase_app_id", firebaseAppId)

        // Both Firebase headers are optional: a blank stored value is skipped rather than sent as
        // an empty header.
        prefsManager.getString(PreferenceKeys.FIREBASE_INSTALLATION_ID)
            .let {
                if (it.isNotBlank()) builder.add("firebase_installation_id", it)
            }

        prefsManager.getString(PreferenceKeys.FIREBASE_ANALYTICS_APP_INSTANCE_ID)
            .let {
                if (it.isNotBlank()) builder.add("firebase_analytics_app_id", it)
            }

        return builder.build()
    }
}
