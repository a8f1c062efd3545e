/*
 * Supplies LoginScreenViewModel instances from six providers, one per constructor parameter. The
 * constructor or create stores them. get() calls each provider once per request, in parameter
 * order, and passes the values to newInstance, which calls the view model's constructor directly.
 * Each get() therefore returns a new view model, while whether its six inputs are shared is
 * decided by their providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import javax.inject.Provider;

public final class LoginScreenViewModel_Factory implements Factory<LoginScreenViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<BaseProfileManager> profileManagerProvider;
  private final Provider<FraudPreventionController> fraudPreventionApiProvider;
  private final Provider<RealtimeController> realTimeControllerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public LoginScreenViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<FraudPreventionController> fraudPreventionApiProvider, Provider<RealtimeController> realTimeControllerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.fraudPreventionApiProvider = fraudPreventionApiProvider;
    this.realTimeControllerProvider = realTimeControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginScreenViewModel get() {
    // Arguments are evaluated left to right, so an exception from one provider leaves the
    // providers after it unasked, and no view model is built.
    return newInstance(prefsManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), fraudPreventionApiProvider.get(), realTimeControllerProvider.get(), analyticsManagerProvider.get());
  }

  public static LoginScreenViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<FraudPreventionController> fraudPreventionApiProvider, Provider<RealtimeController> realTimeControllerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new LoginScreenViewModel_Factory(prefsManagerProvider, resourceProviderProvider, profileManagerProvider, fraudPreventionApiProvider, realTimeControllerProvider, analyticsManagerProvider);
  }

  /**
   * The constructor, create, get and this method list the six inputs in one order; a change to the
   * view model's constructor has to be made in all four.
   */
  public static LoginScreenViewModel newInstance(AppPreferences prefsManager, ResourceProvider resourceProvider, BaseProfileManager profileManager, FraudPreventionController fraudPreventionApi, RealtimeController realTimeController, TenderoAnalyticsEvents analyticsManager) {
    return new LoginScreenViewModel(prefsManager, resourceProvider, profileManager, fraudPreventionApi, realTimeController, analyticsManager);
  }
}
