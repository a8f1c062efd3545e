/*
 * Extends the base profile view model with four event signals and a logout flow whose progress is
 * reported through the inherited status subject. updateUi fires profileResponseSignal after each
 * profile update that passes through it. The emit functions let other view models, such as the
 * profile fragment's, raise the update, activate and logout signals that screens observe.
 */
package com.valvavan.rennenia.viewModels.profile

import androidx.lifecycle.LiveData

import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.viewModels.ProfileViewModel

import unnamed.AppPreferences
import unnamed.ErrorMapper

class ShopperProfileViewModel(
    profileManager: ProfileManager,
    prefsManager: AppPreferences
) : ProfileViewModel(profileManager, prefsManager) {

    private val updateSignal = PublishLiveData<Unit>()
    private val activateSignal = PublishLiveData<Unit>()
    private val logoutSignal = PublishLiveData<Unit>()
    private val profileResponseSignal = PublishLiveData<Unit>()

    override fun updateUi(profileResponse: ProfileResponse): ProfileResponse {
        val response = super.updateUi(profileResponse)
        // Fired only after the base update has returned, so observers run after it.
        profileResponseSignal?.value = Unit
        return response
    }

    fun emitUpdate() {
        updateSignal.value = Unit
    }

    fun getUpdateSignal(): LiveData<Unit> = updateSignal

    fun getCurrentPhysicalStoreId(): Int {
        val profileResponse = profileManager.profile
        // Returns -1 when no profile is held or the profile has no store id.
        return profileResponse?.physicalStoreId ?: -1
    }

    fun getProfileResponseSignal(): LiveData<Unit> = profileResponseSignal

    fun logout() {
        // On success the statuses arrive as updating, then complete, then logout_success; on
        // failure they arrive as updating, then error carrying the mapped error.
        disposables.add(profileManager.logout()
            .doOnSubscribe {
                statusSubject.onNext(
                    BaseStatus("updating")
                )
            }
            .doOnComplete { statusSubject.onNext(BaseStatus("complete")) }
            .subscribe({
                    statusSubject.onNext(
                        BaseStatus("logout_success")
                    )
                },
                {
                    statusSubject.onNext(
                        BaseStatus("error", ErrorMapper.toDefaultError(it))
                    )
                }
            ))
    }

    fun emitActivateSignal() {
        activateSignal.value = Unit
    }

    fun getActivateSignal(): LiveData<Unit> = activateSignal

    fun getLogoutSignal(): LiveData<Unit> = logoutSignal

    fun emitLogoutSignal() {
        logoutSignal.value = Unit
    }
}
