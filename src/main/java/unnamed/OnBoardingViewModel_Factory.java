/*
 * Supplies OnBoardingViewModel objects to Dagger's dependency graph. create stores six providers.
 * Each get resolves all of them and passes the results, in constructor order, to newInstance,
 * which builds the view model. Sharing between instances depends only on the providers passed in.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ApplicationController;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel;
import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ApplicationController> applicationControllerProvider;
  /**
   * The field is named fraudPreventionApiProvider but holds a provider of
   * FraudPreventionController, so match it by type.
   */
  private final Provider<FraudPreventionController> fraudPreventionApiProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public OnBoardingViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ApplicationController> applicationControllerProvider, Provider<FraudPreventionController> fraudPreventionApiProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.fraudPreventionApiProvider = fraudPreventionApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Every call resolves all six again. A failure in any provider stops the call before the view
    // model is built.
    return newInstance(prefsManagerProvider.get(), applicationControllerProvider.get(), fraudPreventionApiProvider.get(), resourceProviderProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  /**
   * Generated component code calls this with providers in the same order get reads them.
   */
  public static OnBoardingViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ApplicationController> applicationControllerProvider, Provider<FraudPreventionController> fraudPreventionApiProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new OnBoardingViewModel_Factory(prefsManagerProvider, applicationControllerProvider, fraudPreventionApiProvider, resourceProviderProvider, analyticsManagerProvider, profileManagerProvider);
  }

  public static OnBoardingViewModel newInstance(AppPreferences prefsManager, ApplicationController applicationController, FraudPreventionController fraudPreventionApi, ResourceProvider resourceProvider, TenderoAnalyticsEvents analyticsManager, ProfileManager profileManager) {
    // Direct construction from resolved objects, with no providers involved.
    return new OnBoardingViewModel(prefsManager, applicationController, fraudPreventionApi, resourceProvider, analyticsManager, profileManager);
  }
}
