/*
 * Extends the base profile manager for shoppers. It restores the cached profile at construction,
 * ties activation listening to each profile emission, and couples the enabled state to a
 * background service and to store feature conditions. Store changes go through
 * updatePhysicalShopperStore, which emits the server's profile and can chain into an activation
 * request.
 */
package com.valvavan.rennenia.managers.user

import com.google.gson.Gson
import com.valvavan.rennenia.network.controllers.ShopperProfileController
import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.ShopperOfStore
import com.valvavan.rennenia.network.models.profile.WorkShiftData
import com.valvavan.rennenia.services.ApplicationProcessService
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import unnamed.ActivationController
import unnamed.AppPreferences
import unnamed.FirebaseChannelManager
import unnamed.ServiceHelper
import unnamed.StoreFeatureConditions
import unnamed.TenderoAnalyticsEvents

class ProfileManager(
    private val shopperProfileController: ShopperProfileController,
    private val storeConditionsManager: StoreFeatureConditions,
    gson: Gson,
    activationController: ActivationController,
    prefsManager: AppPreferences,
    firebaseHandler: FirebaseChannelManager,
    analyticsManagerProvider: Provider<TenderoAnalyticsEvents>
) : BaseProfileManager(
    gson,
    shopperProfileController,
    activationController,
    prefsManager,
    firebaseHandler,
    analyticsManagerProvider
) {
    private val disposables = CompositeDisposable()

    init {
        // Runs before the subscription; the subject replays its latest value, so the cached
        // profile still reaches the subscriber below.
        loadCachedProfile()

        disposables.add(
            profileSubjectObservable.subscribe {
                // On every emission this registers the manager for the current profileId, so a
                // profile with a different id gets a listener for that id.
                activationController.addUserStateListener(profileId, this)
            }
        )
    }

    val isStoreViewAvailable: Boolean
        get() = profile?.storeViewAvailable ?: false

    /**
     * Each read builds a new request using the profileId at that moment.
     */
    val shopperOfStores: Single<List<ShopperOfStore>>
        get() = shopperProfileController.getShopper(profileId)

    val transportationMethod: String
        get() = profile?.transportationMethod ?: ""

    fun getWorkShift(shopperId: Int, date: String): Single<WorkShiftData> {
        return shopperProfileController.getWorkShift(shopperId, date)
    }

    private fun applyStoreUpdate(
        profileResponse: ProfileResponse,
        storeIds: List<Int>
    ) {
        updateBetaFeatures(profileResponse)
        profileSubjectObservable.onNext(profileResponse)
        // profile now returns the response just emitted, so the store ids are set on that same
        // object after subscribers have received it.
        profile?.setStoreIds(storeIds)
    }

    fun updatePhysicalStoresAndActivate(physicalStoreId: Int): Single<ActivateResponse> {
        // Activation is requested only after the store update succeeds, and a failed update skips
        // it. The response is returned without trackUserStatus or applyUserState, unlike
        // updateUserState.
        return updatePhysicalShopperStore(physicalStoreId)
            .flatMap { getActivationController().requestActivation(profileId, "activate").firstOrError() }
    }

    private fun updatePhysicalShopperStore(physicalStoreId: Int): Single<ProfileResponse> {
        return shopperProfileController
            .updatePhysicalStore(profileId, physicalStoreId)
            .doOnSuccess { apiResult ->
                applyStoreUpdate(apiResult, listOf(physicalStoreId))
            }
    }

    override fun updateBetaFeatures(profileResponse: ProfileResponse) {
        super.updateBetaFeatures(profileResponse)

        // Per-store features are passed on only when present; a null field leaves the previous
        // conditions in place.
        profileResponse.featuresPerStore
            ?.let { storeConditionsManager.setFeatures(it) }
    }

    override fun onUserEnabled() {
        super.onUserEnabled()
        // Starts the service after USER_ACTIVATED has been set to true.
        ServiceHelper.start(
            ApplicationProcessService::class.java,
            javaClass.name,
            analyticsManager
        )
    }

    override fun onUserDisabled() {
        super.onUserDisabled()
        // Conditions are cleared and the service is stopped after the flag is set to false,
        // including on logout.
        storeConditionsManager.clearConditions()
        ServiceHelper.stop(ApplicationProcessService::class.java)
    }
}
