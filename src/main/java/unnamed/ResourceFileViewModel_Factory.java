/*
 * Creates ResourceFileViewModel objects from an analytics-events instance and a ResourceProvider.
 * get reads both providers on each call, analytics first, and hands the values to newInstance,
 * which constructs a new view model every time. create only stores the two providers, so no
 * dependency is fetched until get runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceFileViewModel_Factory implements Factory<ResourceFileViewModel> {
  private final Provider<TenderoAnalyticsEvents> analyticsEventsProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ResourceFileViewModel_Factory(Provider<TenderoAnalyticsEvents> analyticsEventsProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ResourceFileViewModel get() {
    return newInstance(analyticsEventsProvider.get(), resourceProviderProvider.get());
  }

  public static ResourceFileViewModel_Factory create(Provider<TenderoAnalyticsEvents> analyticsEventsProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new ResourceFileViewModel_Factory(analyticsEventsProvider, resourceProviderProvider);
  }

  public static ResourceFileViewModel newInstance(TenderoAnalyticsEvents analyticsEvents, ResourceProvider resourceProvider) {
    return new ResourceFileViewModel(analyticsEvents, resourceProvider);
  }
}
