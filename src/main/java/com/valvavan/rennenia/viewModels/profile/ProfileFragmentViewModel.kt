/*
 * Backs the profile screen: it turns menu taps into screen launches and reacts to the shared
 * ShopperProfileViewModel. The status stream is subscribed once at construction. Its updating,
 * complete, error and logout statuses then drive this screen's loading indicator, its error text
 * and its exit to SplashActivity. The profile update and logout signals are not stored here but
 * are read through from that same ShopperProfileViewModel, so every screen holding that instance
 * sees the same events.
 */
package com.valvavan.rennenia.viewModels.profile

import androidx.lifecycle.LiveData

import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.WebViewActivity
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.activities.MyCategoriesActivity
import com.valvavan.rennenia.ui.activities.NotificationSettingsActivity
import com.valvavan.rennenia.ui.activities.OrderHistoryActivity
import com.valvavan.rennenia.ui.activities.missions.MissionsActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.stats.ShopperPerformanceActivity
import com.valvavan.rennenia.ui.activities.store.StoreOrdersActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.viewModels.AndroidViewModel

import unnamed.AppPreferences
import unnamed.CountryConfigCache

class ProfileFragmentViewModel(val profileViewModel: ShopperProfileViewModel,
                                 private val profileManager: ProfileManager,
                                 private val prefsManager: AppPreferences) : AndroidViewModel() {

    /**
     * Subscribing at construction, before any menu item can call logout, means the statuses that
     * logout emits are all received here.
     */
    init {
        subscriptions.add(profileViewModel.observeStatus()
            .subscribe(::handleProfileViewModelState))
    }

    private fun handleProfileViewModelState(state: BaseStatus) {
        // Any status string not listed here is ignored. On a successful logout the stream sends
        // complete and then logout_success, so loading is hidden before the screen is left.
        when(state.state) {
            "complete" -> hideLoading()
            "error" -> showErrorText(state.data.toString())
            "updating" -> showLoading()
            "logout_success" -> logoutToSplash()
        }
    }

    private fun logoutToSplash() {
        // The current screen is asked to finish before the splash screen is requested.
        finishActivity()
        startActivity.postValue(
            StartActivityModel(SplashActivity::class.java)
        )
    }

    private fun openWebView(path: String) {
        // The path string is passed under the url_code key; the menu handler reads it from
        // CountryConfigCache.
        startActivity.postValue(
            StartActivityModel(
                WebViewActivity::class.java,
                mapOf("url_code" to path)
            )
        )
    }

    fun hasShopperProfile() = profileManager.isStoreViewAvailable

    val profileUpdateSignal: LiveData<Unit> get() = profileViewModel.getProfileResponseSignal()

    fun isBetaFunctionEnabled(betaFunction: String) = profileManager.isBetaEnabled(betaFunction)

    // Ids of the profile menu entries
    fun navigateToMenuItem(id: Int) {
        // An id with no branch, such as 1 or 5, does nothing. Id 12 opens no screen: it starts
        // logout, and the result comes back through handleProfileViewModelState.
        when (id) {
            6 -> startActivity.postValue(StartActivityModel(OrderHistoryActivity::class.java))
            2 -> startActivity.postValue(StartActivityModel(MyCategoriesActivity::class.java))
            3 -> startActivity.postValue(StartActivityModel(NotificationSettingsActivity::class.java))
            4 -> startActivity.postValue(StartActivityModel(MissionsActivity::class.java))
            8 -> startActivity.postValue(StartActivityModel(NoLiveSupportActivity::class.java))
            12 -> profileViewModel.logout()
            9 -> openWebView(CountryConfigCache.getString("url_report_rt"))
            11 -> openWebView(CountryConfigCache.getString("url_how_to_be_good_rt"))
            10 -> openWebView(CountryConfigCache.getString("url_valvavan_news"))
            15 -> startActivity.postValue(
                StartActivityModel(
                    StoreOrdersActivity::class.java
                )
            )
            16 -> startActivity.postValue(
                StartActivityModel(
                    ShopperPerformanceActivity::class.java
                )
            )
        }
    }

    /**
     * No loading happens here; this only fires the shared activate signal for whoever observes it.
     */
    fun refreshProfile() {
        profileViewModel.emitActivateSignal()
    }

    val logoutSignal: LiveData<Unit> get() = profileViewModel.getLogoutSignal()
}
