/*
 * Builds ProfileManager for Dagger through the Factory interface. get resolves six of its
 * providers at call time: the profile controller, the store feature conditions, Gson, the
 * activation controller, the app preferences and the Firebase channel manager. It passes these,
 * along with the analytics provider itself, to newInstance, which calls the constructor in the
 * same argument order. Every get call builds a new ProfileManager, and create only wraps the seven
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ShopperProfileController;
import javax.inject.Provider;

public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<ShopperProfileController> shopperProfileControllerProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ActivationController> activationControllerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<FirebaseChannelManager> firebaseHandlerProvider;
  /**
   * Kept as a Provider and passed on unresolved, so ProfileManager holds the provider and decides
   * when to obtain the analytics instance; resolving it here would fix a single instance at
   * construction.
   */
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProviderProvider;

  public ProfileManager_Factory(Provider<ShopperProfileController> shopperProfileControllerProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<Gson> gsonProvider, Provider<ActivationController> activationControllerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProviderProvider) {
    this.shopperProfileControllerProvider = shopperProfileControllerProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.gsonProvider = gsonProvider;
    this.activationControllerProvider = activationControllerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.firebaseHandlerProvider = firebaseHandlerProvider;
    this.analyticsManagerProviderProvider = analyticsManagerProviderProvider;
  }

  @Override
  public ProfileManager get() {
    return newInstance(shopperProfileControllerProvider.get(), storeConditionsManagerProvider.get(), gsonProvider.get(), activationControllerProvider.get(), prefsManagerProvider.get(), firebaseHandlerProvider.get(), analyticsManagerProviderProvider);
  }

  public static ProfileManager_Factory create(Provider<ShopperProfileController> shopperProfileControllerProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<Gson> gsonProvider, Provider<ActivationController> activationControllerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProviderProvider) {
    return new ProfileManager_Factory(shopperProfileControllerProvider, storeConditionsManagerProvider, gsonProvider, activationControllerProvider, prefsManagerProvider, firebaseHandlerProvider, analyticsManagerProviderProvider);
  }

  /**
   * Callers that build ProfileManager outside the graph must also supply the analytics dependency
   * as a Provider, not as an instance.
   */
  public static ProfileManager newInstance(ShopperProfileController shopperProfileController, StoreFeatureConditions storeConditionsManager, Gson gson, ActivationController activationController, AppPreferences prefsManager, FirebaseChannelManager firebaseHandler, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new ProfileManager(shopperProfileController, storeConditionsManager, gson, activationController, prefsManager, firebaseHandler, analyticsManagerProvider);
  }
}
