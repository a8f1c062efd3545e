/*
 * Holds the signed-in profile in a BehaviorSubject and turns server or listener activation signals
 * into an enabled or disabled user state, stored under USER_ACTIVATED. Login, getProfile and the
 * cached-profile load each push a ProfileResponse into profileSubject and refresh the beta map.
 * applyUserState then compares the new state against userStateSubject and calls onUserEnabled or
 * onUserDisabled, which subclasses extend. Most getters read the subject's latest value, so they
 * return defaults such as -1 or an empty string until a profile has been emitted.
 */
package com.valvavan.rennenia.managers.user

import android.text.TextUtils
import com.google.gson.Gson
import com.valvavan.rennenia.controllers.user.BaseActivationController
import com.valvavan.rennenia.network.controllers.ProfileController
import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider
import unnamed.AppPreferences
import unnamed.isValvavanInstalledOrAthlete
import unnamed.CountryConfigCache
import unnamed.FirebaseChannelManager
import unnamed.PreferenceKeys
import unnamed.TenderoAnalyticsEvents
import unnamed.ActivationChangeListener

open class BaseProfileManager(
    private val gson: Gson,
    private val profileController: ProfileController,
    private val activationController: BaseActivationController,
    private val prefsManager: AppPreferences,
    private val firebaseHandler: FirebaseChannelManager,
    analyticsManagerProvider: Provider<TenderoAnalyticsEvents>
) : ActivationChangeListener {

    protected val analyticsManager: TenderoAnalyticsEvents by lazy { analyticsManagerProvider.get() }
    /**
     * Starts at false, so the first inactive state seen after creation counts as unchanged and
     * triggers neither an emission nor onUserDisabled.
     */
    private val userStateSubject = BehaviorSubject.createDefault(false)
    private val profileSubject = BehaviorSubject.create<ProfileResponse>()
    /**
     * Filled from the profile's betaFeatures and from addStorekeeperBetas; every profile update
     * clears it, which also drops entries added by addStorekeeperBetas.
     */
    private val betaFeatures: MutableMap<String, Boolean> = mutableMapOf()
    private val remoteBetas: MutableMap<String, Boolean> = mutableMapOf()

    val profile: ProfileResponse?
        get() = profileSubject.value

    val profileType: String?
        get() = profileSubject.value?.type

    val profileSubjectObservable: BehaviorSubject<ProfileResponse>
        get() = profileSubject

    /**
     * Any profile whose type is not personalshopper yields RT, and so does having no profile at
     * all.
     */
    val userRole: String
        get() = if (isPersonalShopper()) "SH" else "RT"

    val profileName: String
        get() = profile?.name ?: ""

    val profileId: Int
        get() = profile?.id ?: -1

    val countryCode: String
        get() = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)

    protected val prefs: AppPreferences
        get() = prefsManager

    /**
     * False when there is no profile or the config value is empty; otherwise the profile id must
     * appear as an entry of the storekeeper list.
     */
    private val isStorekeeper: Boolean
        get() {
            val safeProfile = profileSubject.value ?: return false
            val strValue = CountryConfigCache.getString("valvavan_storekeepers")

            return !TextUtils.isEmpty(strValue) &&
                isUserInList(strValue, safeProfile.id.toString())
        }

    // The value is a comma-separated list of user ids.
    private fun isUserInList(value: String, userId: String): Boolean {
        // Entries must match exactly: for "12,34," the trailing empty entry is dropped, giving
        // [12, 34], so id 34 matches while 3 does not.
        val storeKeepers = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }

        return storeKeepers.contains(userId)
    }

    private fun emitUserState(isActive: Boolean) {
        userStateSubject.onNext(isActive)
    }

    private fun hasUserStateChanged(isActive: Boolean): Boolean {
        val currentState = userStateSubject.value
        return currentState != isActive
    }

    fun isPersonalShopper(): Boolean {
        val profileType = profileSubject.value?.type ?: ""

        return profileType == "personalshopper"
    }

    fun hasActiveProfile(): Boolean {
        // A missing or blank token means there is no active profile, and so does having no profile
        // emitted yet.
        val token: String = prefsManager.getString(PreferenceKeys.ACCESS_TOKEN) ?: return false
        return token.isNotBlank() && profile != null
    }

    fun isValvavanUser(): Boolean {
        return prefsManager.getBoolean(PreferenceKeys.USER_ACTIVATED)
    }

    fun isBetaEnabled(betaFunction: String): Boolean {
        val isStorekeeperBeta = betaFeatures[betaFunction] ?: false
        val isValvavanUserBeta = remoteBetas[betaFunction] ?: false

        // Either map holding true for the name enables the feature; an absent key counts as false.
        return isValvavanUserBeta || isStorekeeperBeta
    }

    fun login(email: String, password: String): Single<LoginSuccessResponse> {
        return profileController.login(email, password)
            .map { loginResponse ->
                profileSubject.onNext(loginResponse.profile)
                // Profile state 1 means active, and any other value is treated as inactive. The
                // profile is emitted before this call so isPersonalShopper and isStorekeeper see
                // the new profile.
                applyUserState(loginResponse.profile.state == 1)
                loginResponse
            }
            .map { loginSuccessResponse ->
                activationController.initUserStateListener(loginSuccessResponse.profile.id)
                loginSuccessResponse
            }
    }

    fun logout(): Completable {
        // Both hooks run only when the server logout completes; on error the listener keeps
        // running and the user state is left unchanged.
        return profileController.logout()
            .doOnComplete { activationController.stopUserStateListener() }
            .doOnComplete {
                // onUserDisabled is called directly rather than through applyUserState, so the
                // flag is cleared even if the emitted state was already false.
                emitUserState(false)
                onUserDisabled()
            }
    }

    fun getUserStateObservable(): Observable<Boolean> {
        return userStateSubject
    }

    fun recoverPassword(email: String): Completable {
        return profileController.sendPasswordReset(email)
    }

    protected open fun trackUserStatus(isUserActivated: Boolean) {
        analyticsManager.trackConnectionOption(isUserActivated)
    }

    fun addStorekeeperBetas(storekeeperBetas: Map<String, Boolean>) {
        betaFeatures.putAll(storekeeperBetas)
    }

    open fun successGetProfile(profileResponse: ProfileResponse) {
        // Betas are refreshed before emitting, so subscribers that react to the new profile
        // already see its flags.
        updateBetaFeatures(profileResponse)
        this.profileSubject.onNext(profileResponse)
    }

    protected open fun updateBetaFeatures(profileResponse: ProfileResponse) {
        betaFeatures.clear()

        profileResponse.betaFeatures?.let { betas ->
            betas.forEach { beta ->
                betaFeatures[beta] = true
            }
        }
    }

    fun updateUserState(state: String): Single<ActivateResponse> {
        // Only the first activation response is used, and an empty stream fails the Single.
        // Tracking runs before the state is applied, and both happen only on success.
        return activationController
            .requestActivation(profileId, state).firstOrError()
            .doOnSuccess { activateResponse ->
                trackUserStatus(activateResponse.status)
            }
            .doOnSuccess { activateResponse ->
                applyUserState(activateResponse.status)
            }
    }

    // Only reacts when the state differs from the last emitted one.
    protected fun applyUserState(hasActiveState: Boolean) {
        if (hasUserStateChanged(hasActiveState)) {
            emitUserState(hasActiveState)

            // An active user is enabled only if the Valvavan check fails or the user is a storekeeper
            // or personal shopper. Every other case, including an active user who fails all three,
            // is disabled.
            if (hasActiveState &&
                (!isValvavanInstalledOrAthlete(isBetaEnabled("no_allow_valvavan_user")) ||
                    isStorekeeper || isPersonalShopper())
            ) {
                onUserEnabled()
            } else {
                onUserDisabled()
            }
        }
    }

    protected open fun onUserEnabled() {
        prefsManager.putBoolean(PreferenceKeys.USER_ACTIVATED, true)
    }

    protected open fun onUserDisabled() {
        prefsManager.putBoolean(PreferenceKeys.USER_ACTIVATED, false)
    }

    override fun onActivationChanged(status: Boolean) {
        applyUserState(status)
    }

    protected fun getActivationController(): BaseActivationController {
        return activationController
    }

    protected fun loadCachedProfile() {
        // Reads the JSON written by getProfile; when the stored value yields null, nothing is
        // emitted and the channel is left untouched.
        gson.fromJson(AppPreferences.getInstance().getString(PreferenceKeys.USER), ProfileResponse::class.java)
            ?.let { profile ->
                successGetProfile(profile)

                firebaseHandler.replaceStorekeeperChannel(profile.id.toString())
            }
    }

    open fun getProfile(): Single<ProfileResponse> {
        // Uses the current profileId, which is -1 before any profile is known. The fresh profile
        // is emitted and its state applied, then it is persisted under USER so loadCachedProfile
        // can restore it.
        return profileController
            .getProfile(profileId)
            .map { profile ->
                successGetProfile(profile)
                applyUserState(profile.state == 1)
                profile
            }
            .doOnSuccess { profile ->
                prefsManager.putObject(PreferenceKeys.USER, profile)
            }
    }
}
