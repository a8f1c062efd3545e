/*
 * Builds OrderSupportRequestManager objects for Dagger from providers of AppPreferences,
 * ResourceProvider, ProfileManager and RealtimeController. The constructor only stores the four
 * providers. Each get() resolves them in that order and hands them to newInstance. Every call
 * therefore yields a new manager, built from whatever the providers return at that time.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.rennenia.managers.OrderSupportRequestManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class OrderSupportRequestManager_Factory implements Factory<OrderSupportRequestManager> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * Supplies the RealtimeController, the last constructor argument.
   */
  private final Provider<RealtimeController> realtimeControllerProvider;

  public OrderSupportRequestManager_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<RealtimeController> realtimeControllerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.realtimeControllerProvider = realtimeControllerProvider;
  }

  @Override
  public OrderSupportRequestManager get() {
    // The providers are read in the constructor's parameter order because the values are passed by
    // position.
    return newInstance(prefsManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), realtimeControllerProvider.get());
  }

  public static OrderSupportRequestManager_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<RealtimeController> realtimeControllerProvider) {
    // Static entry point equivalent to the constructor.
    return new OrderSupportRequestManager_Factory(prefsManagerProvider, resourceProviderProvider, profileManagerProvider, realtimeControllerProvider);
  }

  public static OrderSupportRequestManager newInstance(AppPreferences prefsManager, ResourceProvider resourceProvider, ProfileManager profileManager, RealtimeController realtimeController) {
    // Builds the manager from values already in hand; get() ends on this path.
    return new OrderSupportRequestManager(prefsManager, resourceProvider, profileManager, realtimeController);
  }
}
