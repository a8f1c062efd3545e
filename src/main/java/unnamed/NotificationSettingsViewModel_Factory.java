/*
 * Builds NotificationSettingsViewModel for Dagger from two providers held as fields. Each get()
 * reads a ResourceProvider and an EventBus from them and hands both to newInstance, and create
 * only wraps the providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.ui.viewModels.NotificationSettingsViewModel;
import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<EventBus> rxBusProvider;

  public NotificationSettingsViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<EventBus> rxBusProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever instances
    // they return at that moment.
    return newInstance(resourceProviderProvider.get(), rxBusProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<EventBus> rxBusProvider) {
    return new NotificationSettingsViewModel_Factory(resourceProviderProvider, rxBusProvider);
  }

  /**
   * Builds the view model directly from given instances, without going through any provider.
   */
  public static NotificationSettingsViewModel newInstance(ResourceProvider resourceProvider, EventBus rxBus) {
    return new NotificationSettingsViewModel(resourceProvider, rxBus);
  }
}
