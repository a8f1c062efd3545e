/*
 * Supplies NotificationDispatcher objects to Dagger's dependency graph. create keeps two
 * providers, and each get resolves both and hands them to newInstance, which calls the
 * constructor. Whether dispatchers share one manager depends on the provider passed in.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import javax.inject.Provider;

public final class NotificationDispatcher_Factory implements Factory<NotificationDispatcher> {
  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public NotificationDispatcher_Factory(Provider<CustomNotificationsManager> customNotificationsManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // Both providers are read on every call, in the constructor's parameter order.
    return newInstance(customNotificationsManagerProvider.get(), resourceProviderProvider.get());
  }

  public static NotificationDispatcher_Factory create(Provider<CustomNotificationsManager> customNotificationsManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new NotificationDispatcher_Factory(customNotificationsManagerProvider, resourceProviderProvider);
  }

  public static NotificationDispatcher newInstance(CustomNotificationsManager customNotificationsManager, ResourceProvider resourceProvider) {
    return new NotificationDispatcher(customNotificationsManager, resourceProvider);
  }
}
