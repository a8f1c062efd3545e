/*
 * Builds an ImageFileViewModel for the dependency graph from two providers: a ResourceProvider and
 * the TenderoAnalyticsEvents. get() asks each provider for its current value and hands both to
 * newInstance, which only calls the constructor; create() just wraps the two providers in a new
 * factory. The factory keeps no state beyond the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageFileViewModel_Factory implements Factory<ImageFileViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  public ImageFileViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public ImageFileViewModel get() {
    // Every call builds a new view model; the providers are asked in constructor-argument order.
    return newInstance(resourceProviderProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  public static ImageFileViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new ImageFileViewModel_Factory(resourceProviderProvider, valvavanAnalyticsManagerProvider);
  }

  public static ImageFileViewModel newInstance(ResourceProvider resourceProvider, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new ImageFileViewModel(resourceProvider, valvavanAnalyticsManager);
  }
}
