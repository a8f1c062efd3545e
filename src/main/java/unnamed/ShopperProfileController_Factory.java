/*
 * Builds ShopperProfileController objects for Dagger. The factory holds six providers. Each get()
 * resolves five of them into values and passes those, together with the analytics provider itself,
 * to newInstance, which calls the controller's constructor. create() only wraps the providers in a
 * new factory. newInstance can also be called directly with values that are already resolved.
 * Nothing is cached here, so every get() builds a new controller.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.network.controllers.ShopperProfileController;
import javax.inject.Provider;

public final class ShopperProfileController_Factory implements Factory<ShopperProfileController> {
  private final Provider<ProfileApi> profileApiProvider;
  /**
   * This provider is passed through unresolved, so the controller receives a Provider and decides
   * when, or whether, to obtain the analytics object.
   */
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<FirebaseUserTracker> crashlyticsIdentityManagerProvider;
  private final Provider<EnvironmentConfigProvider> environmentResolverProvider;
  private final Provider<FirebaseChannelManager> firebaseHandlerProvider;

  public ShopperProfileController_Factory(Provider<ProfileApi> profileApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<FirebaseUserTracker> crashlyticsIdentityManagerProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider) {
    this.profileApiProvider = profileApiProvider;
    this.analyticsManagerProviderProvider = analyticsManagerProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.crashlyticsIdentityManagerProvider = crashlyticsIdentityManagerProvider;
    this.environmentResolverProvider = environmentResolverProvider;
    this.firebaseHandlerProvider = firebaseHandlerProvider;
  }

  @Override
  public ShopperProfileController get() {
    // The other five providers are resolved left to right on every call. The analytics provider is
    // not invoked here, so building a controller does not resolve that dependency.
    return newInstance(profileApiProvider.get(), analyticsManagerProviderProvider, prefsManagerProvider.get(), crashlyticsIdentityManagerProvider.get(), environmentResolverProvider.get(), firebaseHandlerProvider.get());
  }

  public static ShopperProfileController_Factory create(Provider<ProfileApi> profileApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<FirebaseUserTracker> crashlyticsIdentityManagerProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider) {
    return new ShopperProfileController_Factory(profileApiProvider, analyticsManagerProviderProvider, prefsManagerProvider, crashlyticsIdentityManagerProvider, environmentResolverProvider, firebaseHandlerProvider);
  }

  /**
   * Every argument is already resolved except analytics, which stays a Provider to match the
   * controller constructor's parameter.
   */
  public static ShopperProfileController newInstance(ProfileApi profileApi, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, AppPreferences prefsManager, FirebaseUserTracker crashlyticsIdentityManager, EnvironmentConfigProvider environmentResolver, FirebaseChannelManager firebaseHandler) {
    return new ShopperProfileController(profileApi, analyticsManagerProvider, prefsManager, crashlyticsIdentityManager, environmentResolver, firebaseHandler);
  }
}
