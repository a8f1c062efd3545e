/*
 * Sends activation or deactivation requests tagged with the device location and keeps the returned
 * status in preferences. requestActivation uses the current location when GPS is on and the last
 * known one otherwise, then turns the state string into the activate or deactivate API call. Each
 * response's status is saved under ACTIVATION_STATUS. A UserStateListener, built on the path each
 * subclass supplies, forwards realtime activation changes to wrapped listeners, which also save
 * the new status.
 */
package com.valvavan.rennenia.controllers.user

import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.location.LocationController
import io.reactivex.Observable
import unnamed.ActivationApi
import unnamed.ActivationChangeListener
import unnamed.AppPreferences
import unnamed.GpsUtils
import unnamed.LocationInfo
import unnamed.PreferenceKeys
import unnamed.UserStateListener

/**
 * Anyone that inherit from [BaseActivationController] must follow the contract
 * of that it needs to implement createUserStatePath method.
 */
@Suppress("LateinitUsage")
abstract class BaseActivationController(
    private val activationApi: ActivationApi,
    private val prefsManager: AppPreferences,
    private val realtimeController: RealtimeController,
    private val locationController: LocationController
) {

    /**
     * Created by addUserStateListener or initUserStateListener; calling stopUserStateListener
     * before either throws UninitializedPropertyAccessException.
     */
    private lateinit var userSateListener: UserStateListener

    open fun requestActivation(
        userId: Int,
        state: String
    ): Observable<ActivateResponse> {
        return checkGpsToSendLastOrCurrentLocation(userId, state)
    }

    private fun checkGpsToSendLastOrCurrentLocation(
        userId: Int,
        state: String
    ): Observable<ActivateResponse> {
        return if (GpsUtils.isGpsEnabled()) {
            // currentLocation emits a pair whose first item is the location, while
            // lastLocationSingle emits the location itself.
            locationController.currentLocation
                .flatMapObservable { activateOrDeactivate(it.first, userId, state) }
        } else {
            locationController.lastLocationSingle
                .flatMapObservable { activateOrDeactivate(it, userId, state) }
        }
    }

    private fun activateOrDeactivate(
        it: LocationInfo,
        userId: Int,
        state: String
    ): Observable<ActivateResponse> {
        val location = it
        // Only the exact string "activate" activates; any other value, including an empty or
        // misspelled one, deactivates.
        return if (state == "activate") {
            activateUser(userId, location)
        } else {
            deactivateUser(userId, location)
        }
    }

    private fun activateUser(
        userId: Int,
        location: LocationInfo
    ): Observable<ActivateResponse> {
        return activationApi.activate(
            shopId = userId,
            locationInfo = location
        ).map {
            // also returns the response unchanged after the save, so callers still receive it.
            it.also { saveActivationStatus(it.status) }
        }
    }

    fun deactivateUser(
        userId: Int,
        location: LocationInfo
    ) = activationApi.deactivate(
        shopId = userId,
        locationInfo = location
    ).map {
        it.also { saveActivationStatus(it.status) }
    }

    private fun saveActivationStatus(activatedStatus: Boolean) {
        prefsManager.putBoolean(PreferenceKeys.ACTIVATION_STATUS, activatedStatus)
    }

    /**
     * Return the path according to who use this.
     */
    protected abstract fun createUserStatePath(userId: Int): String

    protected fun getPrefsManager() = prefsManager

    fun stopUserStateListener() = userSateListener.stop()

    fun addUserStateListener(
        userId: Int,
        listener: ActivationChangeListener
    ) {
        // Only the first call builds the listener, so a later call with a different userId adds to
        // the listener for the first path.
        if (!::userSateListener.isInitialized) {
            initUserStateListener(userId)
        }
        userSateListener.addListener(
            UserStateListenerWrapper(
                listener = listener,
                controller = this
            )
        )
    }

    fun initUserStateListener(userId: Int) {
        // Stops the old listener before replacing it so it stops receiving events; listeners added
        // to the old instance are not re-added here.
        if (::userSateListener.isInitialized) {
            userSateListener.stop()
        }
        userSateListener = UserStateListener(
            createUserStatePath(userId),
            realtimeController
        )
    }

    private class UserStateListenerWrapper(
        private val listener: ActivationChangeListener,
        private val controller: BaseActivationController
    ) : ActivationChangeListener {

        /**
         * Notifies the caller first, then persists the value so preferences follow the realtime
         * state.
         */
        override fun onActivationChanged(activated: Boolean) {
            listener.onActivationChanged(activated)
            controller.saveActivationStatus(activated)
        }
    }
}
