/*
 * Holds the store model for the activation screen and exposes it as LiveData to the layout and
 * map. When connect is clicked, it asks the profile manager to update physical stores and activate
 * for that store's id.
 */
package com.valvavan.rennenia.flows.newactivation.viewmodels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.flows.newactivation.uimodels.NewShopperActivationModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ValueLiveData

class NewShopperActivationViewModel(private val profileManager: ProfileManager) : AndroidViewModel() {
    private val activationModelLiveData = ValueLiveData<NewShopperActivationModel>()
    private lateinit var activationModel: NewShopperActivationModel
    fun setActivationModel(activationModel: NewShopperActivationModel) {
        // The plain field gives onConnectClicked a direct, synchronous read of the model.
        this.activationModel = activationModel
        activationModelLiveData.postValue(activationModel)
    }

    /**
     * Requires setActivationModel first, or reading the lateinit field throws; loading shows on
     * subscribe, then success finishes with a result and errors go to showServiceError.
     */
    fun onConnectClicked() {
        subscriptions.add(
            profileManager.updatePhysicalStoresAndActivate(activationModel.storeId)
                .doOnSubscribe { showLoading() }
                .subscribe(
                    { finishWithResult() },
                    this::showServiceError
                )
        )
    }

    fun getActivationModelLiveData(): LiveData<NewShopperActivationModel> = activationModelLiveData
}
