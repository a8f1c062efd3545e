/*
 * Dagger factory that builds a SplashViewModel from six providers, one for each constructor
 * parameter and in the constructor's order. Each get asks every provider again and returns a new
 * view model. That view model's init block starts the configuration check at once, so each get has
 * that side effect. create wraps the providers, and newInstance builds from values already at
 * hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ApplicationController;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ApplicationController> applicationControllerProvider;
  private final Provider<FraudPreventionController> fraudPreventionApiProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Holds providers, not values, so nothing is fetched until get is called.
   */
  public SplashViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ApplicationController> applicationControllerProvider, Provider<FraudPreventionController> fraudPreventionApiProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.fraudPreventionApiProvider = fraudPreventionApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // The argument order follows SplashViewModel's constructor. fraudPreventionApiProvider
    // supplies the FraudPreventionController, and analyticsManagerProvider supplies the
    // TenderoAnalyticsEvents.
    return newInstance(prefsManagerProvider.get(), applicationControllerProvider.get(), fraudPreventionApiProvider.get(), resourceProviderProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ApplicationController> applicationControllerProvider, Provider<FraudPreventionController> fraudPreventionApiProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new SplashViewModel_Factory(prefsManagerProvider, applicationControllerProvider, fraudPreventionApiProvider, resourceProviderProvider, analyticsManagerProvider, profileManagerProvider);
  }

  /**
   * get goes through here. Callers that already hold the six values can build the view model the
   * same way without providers.
   */
  public static SplashViewModel newInstance(AppPreferences prefsManager, ApplicationController applicationController, FraudPreventionController fraudPreventionApi, ResourceProvider resourceProvider, TenderoAnalyticsEvents analyticsManager, ProfileManager profileManager) {
    return new SplashViewModel(prefsManager, applicationController, fraudPreventionApi, resourceProvider, analyticsManager, profileManager);
  }
}
