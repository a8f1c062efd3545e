/*
 * Supplies NotificationChannelManager objects to Dagger's dependency graph. create stores four
 * providers. get resolves each of them and passes the results to newInstance, which calls the
 * constructor with them in the same order. Each get resolves the providers anew, so sharing
 * depends on the providers the graph passes in.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import javax.inject.Provider;

public final class NotificationChannelManager_Factory implements Factory<NotificationChannelManager> {
  /**
   * These are providers, not the objects themselves, so creating the factory resolves nothing.
   */
  private final Provider<BaseProfileManager> profileManagerProvider;
  private final Provider<RealtimeController> realtimeControllerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public NotificationChannelManager_Factory(Provider<BaseProfileManager> profileManagerProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.realtimeControllerProvider = realtimeControllerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // If any provider throws, no manager is built. The argument order matches the constructor's
    // parameters one by one.
    return newInstance(profileManagerProvider.get(), realtimeControllerProvider.get(), resourceProviderProvider.get(), prefsManagerProvider.get());
  }

  public static NotificationChannelManager_Factory create(Provider<BaseProfileManager> profileManagerProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new NotificationChannelManager_Factory(profileManagerProvider, realtimeControllerProvider, resourceProviderProvider, prefsManagerProvider);
  }

  /**
   * Lets callers build the manager from objects that are already resolved, without a factory
   * instance.
   */
  public static NotificationChannelManager newInstance(BaseProfileManager profileManager, RealtimeController realtimeController, ResourceProvider resourceProvider, AppPreferences prefsManager) {
    return new NotificationChannelManager(profileManager, realtimeController, resourceProvider, prefsManager);
  }
}
