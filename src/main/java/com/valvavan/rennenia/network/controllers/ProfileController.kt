/*
 * Wraps the network calls that a subclass supplies (login, logout, profile fetch) with local
 * bookkeeping in preferences, analytics, crash reporting and Firebase channels. Login stores the
 * returned tokens and then records a success event, or records a failure event if the call fails.
 * Logout wipes local state only after the server call completes. Fetching a profile stores its
 * fields in preferences. It then builds an analytics and crash-reporting identity of the form
 * "country_id" from the stored MY_COUNTRY_CODE. Finally it either subscribes push channels or
 * clears user data.
 */
package com.valvavan.rennenia.network.controllers

import android.os.Build
import com.google.gson.Gson
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdvertisingIdHelper
import unnamed.AnalyticsDefaults
import unnamed.is99FoodInstalled
import unnamed.is99MinutosInstalled
import unnamed.isBoosmapInstalled
import unnamed.isCornershopInstalled
import unnamed.isDidiInstalled
import unnamed.isDoordashInstalled
import unnamed.isGlovoCourierAppInstalled
import unnamed.isGlovoCourierInstalled
import unnamed.isIFoodInstalled
import unnamed.isLoggiDriverInstalled
import unnamed.isPedidosYaInstalled
import unnamed.isPostmatesCourierInstalled
import unnamed.isUberInstalled
import unnamed.isValvavanInstalled
import unnamed.isValvavanInstalledOrAthlete
import unnamed.DeliveryBoyDefaults
import unnamed.EnvironmentConfigProvider
import unnamed.FirebaseChannelManager
import unnamed.FirebaseUserTracker
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.ProfileRegistrationModel
import unnamed.TenderoAnalyticsEvents

abstract class ProfileController(
    analyticsManagerProvider: Provider<TenderoAnalyticsEvents>,
    private var prefsManager: AppPreferences,
    private val crashlyticsIdentityManager: FirebaseUserTracker,
    private val environmentResolver: EnvironmentConfigProvider,
    private val firebaseHandler: FirebaseChannelManager
) {
    /**
     * Resolved from the provider on first use rather than at construction.
     */
    private val analyticsManager: TenderoAnalyticsEvents by lazy { analyticsManagerProvider.get() }

    /**
     * Builds the same "country_id" string as trackProfile. For example, country "CO" with profile
     * id 42 gives "CO_42", with the country passed separately as well.
     */
    private fun saveProfileData(profileResponse: ProfileResponse) {
        trackProfile(profileResponse)
        val country = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)
        val userId = "${country}_${profileResponse.id}"
        crashlyticsIdentityManager.setUser(userId, country)
    }

    private fun trackProfile(profileResponse: ProfileResponse) {
        try {
            // Outside production, the debug list is sent as excluded countries; production sends
            // none.
            val excludedCountries = if (environmentResolver.isProduction) emptyList() else AnalyticsDefaults.debugList()
            val userId = "${prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)}_${profileResponse.id}"
            // The profile goes through Gson to a JSON string and is parsed back into a JSONObject.
            // Only JSONException is caught here. Any other exception propagates to saveProfileInfo
            // and so fails the Single mapped in getProfile.
            analyticsManager.registerModel(
                ProfileRegistrationModel(
                    JSONObject(Gson().toJson(profileResponse)),
                    getAnalyticsProperties(),
                    userId,
                    prefsManager.getString(PreferenceKeys.PUSH_TOKEN),
                    excludedCountries
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Open so subclasses can add or replace properties. The per-app flags go in first, then the
     * fixed keys. The result is a read-only copy, so later edits to the HashMap cannot leak out.
     */
    protected open fun getAnalyticsProperties(): Map<String, Any> {
        // Manufacturer and model are joined by a space, with the advertising id after a comma.
        val deviceId = "${Build.MANUFACTURER} ${Build.MODEL},${AdvertisingIdHelper.getId(ValvavanApplication.get())}"
        val properties = HashMap<String, Any>()
        properties.putAll(getDeliveryAppFlags())
        properties["DEVICE_ID"] = deviceId
        properties["COUNTRY"] = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)
        properties["PACKAGE"] = ValvavanApplication.get().getPackageName()
        return properties.toMap()
    }

    /**
     * Each flag is read at call time, so it reflects the values when the profile is tracked.
     */
    private fun getDeliveryAppFlags(): Map<String, Boolean> {
        val flags = HashMap<String, Boolean>()
        flags["hasUber"] = isUberInstalled
        flags["hasLogggi"] = isLoggiDriverInstalled
        flags["hasPostmaate"] = isPostmatesCourierInstalled
        flags["hasBoosmap"] = isBoosmapInstalled
        flags["has99minutos"] = is99MinutosInstalled
        flags["hasGlovo"] = isGlovoCourierInstalled
        flags["hasUrbanCourier"] = isGlovoCourierAppInstalled
        flags["hasIFood"] = isIFoodInstalled
        flags["has99FoodBrazil"] = is99FoodInstalled
        flags["hasPedidosYa"] = isPedidosYaInstalled
        flags["hasCornershop"] = isCornershopInstalled
        flags["hasDidi"] = isDidiInstalled
        flags["hasDoordash"] = isDoordashInstalled
        flags["hasValvavanUser"] = isValvavanInstalled
        return flags
    }

    /**
     * Local cleanup runs only if logoutService completes. On error the session stays intact and
     * the error reaches the caller. Call logoutDevice directly for local-only cleanup.
     */
    open fun logout(): Completable {
        val deviceLogout = logoutService()
        return deviceLogout.doOnComplete { this.logoutDevice() }
    }

    open fun logoutDevice() {
        analyticsManager.reset()
        crashlyticsIdentityManager.resetUser()
        firebaseHandler.unregisterAll()
        // Every preference except the tutorial one is removed, and then SELECTED_CITY is
        // explicitly set to null.
        prefsManager.removeAllExcept("TUTORIALPREFERENCE")
        prefsManager.putString(PreferenceKeys.SELECTED_CITY, null)
    }

    /**
     * Tokens are saved before the success event is tracked, because the two doOnSuccess callbacks
     * run in order. doOnError only tracks the failure, and the error still reaches the subscriber.
     */
    open fun login(email: String, password: String): Single<LoginSuccessResponse> {
        val request = loginService(email, password)
        return request.doOnSuccess { this@ProfileController.saveLoginTokens(it) }
            .doOnSuccess {
                analyticsManager.trackLoginResult(
                    true, null,
                    params = mapOf(
                        "LOGIN_TYPE" to "password"
                    )
                )
            }
            .doOnError { this@ProfileController.handleLoginError(it) }
    }

    private fun saveLoginTokens(loginSuccessResponse: LoginSuccessResponse) {
        prefsManager.putString(PreferenceKeys.ACCESS_TOKEN, loginSuccessResponse.accessToken)
        prefsManager.putString(PreferenceKeys.REFRESH_TOKEN, loginSuccessResponse.refreshToken)
        prefsManager.putString(PreferenceKeys.STOREKEEPER_TYPE, loginSuccessResponse.storekeeperType)
    }

    private fun handleLoginError(error: Throwable) {
        analyticsManager.trackLoginResult(
            false,
            analyticsManager.toErrorModel(error),
            mapOf(
                "LOGIN_TYPE" to "password"
            )
        )
    }

    /**
     * saveProfileInfo runs on whichever thread the fetchProfile Single emits on.
     */
    fun getProfile(userId: Int): Single<ProfileResponse> {
        val profileRequest = fetchProfile(userId)
        return profileRequest.map { this.saveProfileInfo(it) }
    }

    /**
     * Returns its argument unchanged so it can be used directly as a map function.
     */
    protected fun saveProfileInfo(profileResponse: ProfileResponse): ProfileResponse {
        DeliveryBoyDefaults.saveProfile(prefsManager, profileResponse)
        prefsManager.putString(PreferenceKeys.USER_ID, profileResponse.id.toString())
        prefsManager.putString(PreferenceKeys.CITY_ID, profileResponse.cityAddressId.toString())
        saveProfileData(profileResponse)

        // Channels and STATE are set when isValvavanInstalledOrAthlete is false for the
        // "no_allow_valvavan_user" flag, or when the user is exempt; otherwise user data is cleared.
        if (!isValvavanInstalledOrAthlete(
                DeliveryBoyDefaults.getFlag("no_allow_valvavan_user")
            ) || DeliveryBoyDefaults.isExemptUser()
        ) {
            // Exempt users get the storekeeper channel but skip the city channels.
            firebaseHandler.replaceStorekeeperChannel(profileResponse.id.toString())
            if (!DeliveryBoyDefaults.isExemptUser()) {
                firebaseHandler.subscribeCityChannels(profileResponse.cityAddressId.toString())
            }
            // STATE becomes true only when state equals 1; any other value stores false.
            prefsManager.putBoolean(PreferenceKeys.STATE, profileResponse.state == 1)
        } else {
            DeliveryBoyDefaults.clearUserData(prefsManager)
        }
        return profileResponse
    }

    protected abstract fun loginService(email: String, password: String): Single<LoginSuccessResponse>

    protected abstract fun logoutService(): Completable

    abstract fun sendPasswordReset(email: String): Completable

    protected abstract fun fetchProfile(userId: Int): Single<ProfileResponse>

    companion object {
        private const val withoutBagType = "without_bag"
    }
}
