package com.valvavan.rennenia.ui.viewModels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.shopper.R
import io.reactivex.Single
import unnamed.startWebView
import unnamed.AnalyticsEvents
import unnamed.BaseAnalyticsViewModel
import unnamed.ConnectivityChecks
import unnamed.CountryConfigCache
import unnamed.ResourceProvider
import unnamed.orFalse

/**
 * ViewModel used for Activate Screen
 */
abstract class ActivateViewModel(
    val profileViewModel: ProfileViewModel,
    private val resourceProvider: ResourceProvider,
    val profileManager: ProfileManager,
    analyticsManager: AnalyticsEvents
) : BaseAnalyticsViewModel(analyticsManager) {

    private val _termsAcceptedEvent = MutableLiveData<Boolean>()
    /**
     * LiveData thats triggers when the user has accepted the terms and conditions
     */
    val termsAccepted: LiveData<Boolean>
        get() = _termsAcceptedEvent

    protected val termsAcceptedEventMutable: MutableLiveData<Boolean>
        get() = _termsAcceptedEvent

    private val _errorCode = MutableLiveData<Int>()
    val errorCode: LiveData<Int>
        get() = _errorCode

    /**
     * Starts unchecked, and only this class can replace the holder.
     */
    var acceptTermsCondition = MutableLiveData(false)
        private set

    private val _navigateEvent = MutableLiveData<Unit>()
    val navigateEvent: LiveData<Unit>
        get() = _navigateEvent

    private val scrollDirection = MutableLiveData<Int>()
    fun scrollDirection(): LiveData<Int> = scrollDirection

    private val navigateBackEvent = MutableLiveData<Unit>()
    fun navigateBackEvent(): LiveData<Unit> = navigateBackEvent

    /** Back is handled here: the screen goes back when navigateBackEvent fires. */
    fun onBackPressed() {
        navigateBackEvent.value = Unit
    }

    private var fromLocal = true

    /**
     * Loads the profile as soon as the model is built. getProfile clears fromLocal when that
     * stream finishes.
     */
    init {
        addChildViewModel(profileViewModel)
        updateProfile()
    }

    /**
     * Call when you want to start the activate process.
     * After update the profile the method [onProfileResponse]
     * will be called
     */
    open fun continueActivationProcess() {
        // Nothing happens unless the terms box is checked, and a null value counts as unchecked.
        if (acceptTermsCondition.value == true) {
            // While fromLocal is still true, the profile is fetched first and the result goes
            // through onProfileResponse.
            if(fromLocal) {
                subscriptions.add(
                    getProfile()
                        .doOnSubscribe {
                            showLoading()
                        }
                        .doFinally {
                            hideLoading()
                        }
                        .subscribe({
                            onProfileResponse()
                        }, ::showServiceError)
                )
            } else {
                navigateToActivation()
            }
        }
    }

    /**
     * Called when the server has response the activation process
     * if we're unable to connect to the network, then we navigate to
     * the screen where a message is displayed indicating this
     * else the activation process continues
     */
    open fun onProfileResponse() {
        if(!ConnectivityChecks.isConnected()) {
            // Set only when there is no connection, before the screen that says so is opened.
            _errorCode.value = 130
            _navigateEvent.value = Unit
        } else {
            // This re-enters continueActivationProcess, which only reaches navigateToActivation
            // once fromLocal has been cleared.
            continueActivationProcess()
        }
    }

    /**
     *  Used as a callback
     */
    open fun onTermsCheckChanged(view: View, checked: Boolean) {
        acceptTermsCondition.postValue(checked)
    }

    fun updateFromLocal(fromLocal: Boolean) {
        this.fromLocal = fromLocal
    }

    /**
     * Posts a start activity model to open a web view with
     * the terms and conditions for shopper
     */
    fun openTermsAndConditions() {
        // A country-specific URL wins, and the bundled string resource is the fallback.
        val urlRule = CountryConfigCache.getStringOrDefault(
            "terms_and_conditions_sk",
            resourceProvider.getString(R.string.url_terms_and_condition)
        )

        startActivity.value = startWebView(urlRule)
    }

    /**
     * Restores the terms and conditions acceptance from the saved state
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        super.restoreInstanceState(instanceState)
        // This reads the key written by saveInstanceState, so both must use the same name.
        acceptTermsCondition.postValue(instanceState["accept_term_conditions"] as Boolean)
    }

    /**
     * Saves the terms and conditions acceptance
     */
    override fun saveInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.saveInstanceState()
        instanceState.apply {
            put("accept_term_conditions", acceptTermsCondition.value?.orFalse())
        }
        return instanceState
    }

    /**
     * Marks the terms as accepted and hides the loading indicator
     */
    fun acceptTerms() {
        // This also ends the loading shown when getProfile was subscribed.
        _termsAcceptedEvent.value = true
        hideLoading()
    }

    protected abstract fun navigateToActivation()

    open fun getProfile(): Single<ProfileResponse> {
        return profileViewModel.updateProfile()
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                // Once any fetch ends, later calls to continueActivationProcess navigate without
                // fetching again.
                fromLocal = false
            }
    }

    open fun updateProfile() {
        subscriptions.add(
            getProfile()
                .doFinally {
                    hideLoading()
                }
                .subscribe({

                }, ::showServiceError)
        )
    }
}
