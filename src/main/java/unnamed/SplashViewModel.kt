package unnamed

import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ApplicationController
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel

/**
 * The launcher screen's view model: the on-boarding steps (version check, country, fraud checks)
 * as OnBoardingViewModel runs them.
 */
class SplashViewModel(
    private val prefsManager: AppPreferences,
    applicationController: ApplicationController,
    fraudPreventionApi: FraudPreventionController,
    resourceProvider: ResourceProvider,
    analyticsManager: TenderoAnalyticsEvents,
    profileManager: ProfileManager
) : OnBoardingViewModel(prefsManager, applicationController, fraudPreventionApi, resourceProvider, analyticsManager, profileManager) {

    init {
        // The splash first shows that the configuration loads.
        checkInitialConfiguration()
    }

    /** The data disclosure is shown until the shopper accepts it once. */
    fun shouldShowDataDisclosure(): Boolean = !prefsManager.getBoolean(PreferenceKeys.DATA_DISCLOSURE_ACCEPTED)

    fun acceptDataDisclosure() {
        prefsManager.putBoolean(PreferenceKeys.DATA_DISCLOSURE_ACCEPTED, true)
    }

    /** The retry button: the country's data and the version check again. */
    fun retry() {
        disposables.add(getDataByCountry())
    }

    /** A country chosen from the list has its data loaded: the splash goes on to the country's login. */
    override fun onCountryChanged() {
        getStatusData().postValue(BaseStatus("country_selection"))
    }
}
