/*
 * Fills in the navigation and message hooks of the shared login view model. After login it turns
 * loading on and posts a navigation event. Going home replaces the whole task. The legal and
 * onboarding links come from the country config cache, which falls back to a string resource when
 * it has no value.
 */
package unnamed

import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.ui.activities.home.MainActivity
import com.valvavan.rennenia.ui.viewModels.LoginViewModel
import com.valvavan.shopper.R
import com.rennenia.firebase.controllers.RealtimeController

class LoginScreenViewModel(
    prefsManager: AppPreferences,
    resourceProvider: ResourceProvider,
    profileManager: BaseProfileManager,
    fraudPreventionApi: FraudPreventionController,
    realTimeController: RealtimeController,
    analyticsManager: TenderoAnalyticsEvents
) : LoginViewModel(prefsManager, resourceProvider, profileManager, fraudPreventionApi, realTimeController, analyticsManager) {

    override fun navigateAfterLogin() {
        loading.setValue(true)
        navigationEventSource.postValue(Unit)
    }

    override fun navigateToHome() {
        val startActivityModel = StartActivityModel(MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so pressing back from home
            // cannot return to login.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity.setValue(startActivityModel)
    }

    override fun showTermsError() {
        val url = CountryConfigCache.getStringOrDefault(
            "terms_and_conditions_sk",
            resourceProvider.getString(R.string.url_terms_and_condition_login)
        )
        messageEvent.setValue(url)
    }

    /**
     * Posts the privacy-policy URL to the same message event that showTermsError uses.
     */
    override fun showEmailError() {
        val url = CountryConfigCache.getStringOrDefault(
            "privacy_policy_sk",
            resourceProvider.getString(R.string.url_privacy_policy_login)
        )

        messageEvent.setValue(url)
    }

    /**
     * Unlike the other two links, this one opens a web-view activity instead of posting a message.
     */
    fun openShopperOnboarding() {
        val url = CountryConfigCache.getStringOrDefault(
            "shopper_onboarding_url",
            resourceProvider.getString(R.string.shopper_onboarding_url)
        )

        startActivity.setValue(startWebView(url))
    }

    /**
     * While loading is on, the first back press only turns it off. A null value counts as not
     * loading, so in that case the screen finishes with a result.
     */
    fun onBackPressed() {
        if (loading.value == true) {
            loading.setValue(false)
        } else {
            finishWithResult()
        }
    }
}
