/*
 * Lists the physical stores linked to the current profile, can fetch other shoppers' stores, and
 * returns the chosen store to the calling screen. Both fetches report through one status LiveData,
 * whose BaseStatus tag tells the view which result it holds: "load_physical_stores",
 * "load_other_stores" or "error_service". The view records a choice with setSelectedStore.
 * confirmSelection then either finishes the activity with that store or shows an error text.
 */
package com.valvavan.rennenia.viewModels.profile

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ShopperProfileController
import com.valvavan.rennenia.network.models.profile.ShopperOfStore
import com.valvavan.rennenia.ui.genericModel.StoreModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.ResourceProvider

class PhysicalStoresViewModel(
    private val profileController: ShopperProfileController,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider
) : AndroidViewModel() {

    private val status = MutableLiveData<BaseStatus>()
    /**
     * Stays null until the view calls setSelectedStore, and confirmSelection branches on it.
     */
    private var selectedStore: ShopperOfStore? = null

    init {
        getShopperPhysicalStores()
    }

    private fun showPhysicalStoresError(throwable: Throwable) {
        showServiceError(throwable)
        // Only the own-stores load posts this tag. A failed getOtherStores shows the service error
        // but leaves status unchanged.
        status.value = BaseStatus("error_service")
    }

    /**
     * Get other physical stores from the service
     * update object status with response and send the status to the view
     */
    fun getOtherStores() {
        subscriptions.add(
            profileController.getShoppers()
                .baseSubscriptionsSingle()
                .subscribe(
                    { status.value = BaseStatus("load_other_stores", it) },
                    { showServiceError(it) }
                )
        )
    }

    /**
     * Get physical stores from the service
     * update object status with response and send the status to the view
     */
    fun getShopperPhysicalStores() {
        subscriptions.add(
            profileController.getShopper(profileManager.profileId)
                .baseSubscriptionsSingle()
                .subscribe(
                    { status.value = BaseStatus("load_physical_stores", it) },
                    { showPhysicalStoresError(it) }
                )
        )
    }

    /**
     * Send the status with the selected store to the view
     */
    fun confirmSelection() {
        if (selectedStore != null) {
            // Posts RESULT_OK with a one-element list under "stores_selected". The store's id is
            // replaced by its toInt() value written back as a string.
            finishActivity.postValue(
                FinishActivityModel(
                    Activity.RESULT_OK,
                    mapOf(
                        "stores_selected" to arrayOf(
                            StoreModel(selectedStore!!).copy(id = selectedStore!!.id.toInt().toString())
                        ).toList()
                    )
                )
            )
        } else {
            // With no selection the activity stays open and the user is asked to choose a store.
            showErrorText(resourceProvider.getString(R.string.stores_please_choose_store))
        }
    }

    fun setSelectedStore(shopperOfStore: ShopperOfStore) {
        selectedStore = shopperOfStore
    }

    fun getStatus(): LiveData<BaseStatus> = status

    /**
     * Reads the "show_emergency_flow_other_stores" beta flag for the current profile.
     */
    fun shouldShowEmergencyFlow(): Boolean = profileManager.isBetaEnabled("show_emergency_flow_other_stores")
}
