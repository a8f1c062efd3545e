/*
 * Collects the physical stores a shopper picks and activates the shopper for the first of them.
 * openPhysicalStores clears any earlier choice and launches the picker screen. setStores takes the
 * picked stores and rebuilds the newline-joined name text. navigateToActivation checks the
 * selection and the profile before updateProfileAndActivate sends the store id and, on success,
 * accepts the terms.
 */
package com.valvavan.rennenia.viewModels.profile

import com.valvavan.base.models.StartActivityModel
import com.valvavan.gpsstatus.GPSStatusActivity
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.activities.PhysicalStoresActivity
import com.valvavan.rennenia.ui.genericModel.StoreModel
import com.valvavan.rennenia.ui.viewModels.ActivateViewModel
import com.valvavan.shopper.R

import io.reactivex.Single
import unnamed.ResourceProvider
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

class ShopperActivateViewModel(
    profile: ShopperProfileViewModel,
    resourceProvider: ResourceProvider,
    analyticsManager: TenderoAnalyticsEvents,
    profileManager: ProfileManager
): ActivateViewModel(profile, resourceProvider, profileManager, analyticsManager) {

    /**
     * Holds the names of selectedStores; joinStoreNames rebuilds it after every change to the
     * list.
     */
    private val storeNames = ValueLiveData("")
    private val selectedStores = mutableListOf<StoreModel>()

    fun resetActivationFlag(){
        termsAcceptedEventMutable.postValue(false)
    }

    fun openPhysicalStores() {
        selectedStores.clear()
        storeNames.postValue(joinStoreNames())
        startActivity.value =
            StartActivityModel(PhysicalStoresActivity::class.java, code = 10012)
    }

    fun openGpsSettings() {
        startActivity.value =
            StartActivityModel(GPSStatusActivity::class.java)
    }

    fun setStores(stores: List<StoreModel>) {
        selectedStores.clear()
        selectedStores.addAll(stores)
        storeNames.postValue(joinStoreNames())
    }

    override fun navigateToActivation() {
        // An empty selection is checked first, so a blocked shopper with no stores sees the
        // fill-all-fields message rather than the blocked one.
        if(selectedStores.isNotEmpty()) {
            if(!profileViewModel.isActive()) {
                showErrorMessage(R.string.activate_user_blocked)
                return
            }
            updateProfileAndActivate()
        } else {
            showErrorMessage(R.string.activate_fill_all_fields)
        }
    }

    private fun collectStoreIds(): List<Int> = selectedStores.map {
        it.storeId
    }

    /**
     * Each name is followed by a newline, so stores named A and B give A, newline, B, newline.
     */
    private fun joinStoreNames(): String {
        val builder = StringBuilder("")
        for(store in selectedStores) {
            builder.append(store.name + "\n")
        }
        return builder.toString()
    }

    private fun updateShopperStore(): Single<ActivateResponse> {
        val stores = collectStoreIds()
        // Only the first selected id is sent, even when several stores were chosen, and
        // acceptTerms runs only after that call succeeds.
        return profileManager.updatePhysicalStoresAndActivate(
            stores.first()
        ).doOnSuccess {
            acceptTerms()
        }
    }

    fun updateProfileAndActivate() {
        subscriptions.add(baseSubscriptionsSingle(updateShopperStore())
            .subscribe(
                { },
                ::showServiceError
            ))
    }

    fun getStoreNames(): ValueLiveData<String> = storeNames

    /**
     * doFinally calls updateFromLocal(false) after success, error or disposal, so local state is
     * refreshed however the request ends.
     */
    override fun getProfile(): Single<ProfileResponse> =
        profileViewModel.updateProfile()
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                updateFromLocal(false)
            }
}
