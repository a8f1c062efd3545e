/*
 * Fetches the logged-in shopper's work shift for today as soon as the view model is created and
 * exposes the first entry as LiveData.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.WorkShiftShopper
import unnamed.DateUtils

class InactiveShopperViewModel(
    private val profileManager: ProfileManager,
) : AndroidViewModel() {
    //region LiveData
    private val workShiftShopper = MutableLiveData<WorkShiftShopper>()
    //endregion

    init {
        getWorkShiftShopper()
    }

    /**
     * If the response holds no shifts, nothing is posted and the LiveData stays unset. Failures go
     * to the inherited showServiceError.
     */
    private fun getWorkShiftShopper() {
        // Keeping the subscription in the inherited subscriptions lets the base class manage its
        // lifetime.
        subscriptions.add(
            profileManager
                .getWorkShift(
                    shopperId = profileManager.profileId,
                    date = DateUtils.getCurrentDate("yyyy-MM-dd")
                )
                .subscribe(
                    { data -> data.workShiftData.firstOrNull()?.let { workShiftShopper.postValue(it) } },
                    this::showServiceError
                )
        )
    }

    fun getWorkShiftShopperLive(): LiveData<WorkShiftShopper> = workShiftShopper
}
