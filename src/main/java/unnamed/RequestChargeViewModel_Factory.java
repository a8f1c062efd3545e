/*
 * Supplies RequestChargeViewModel instances. get takes the current ResourceProvider from its
 * provider and hands it to newInstance, which calls the constructor, so every get returns a new
 * view model. create is a static way to build the factory from that provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;
import javax.inject.Provider;

public final class RequestChargeViewModel_Factory implements Factory<RequestChargeViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public RequestChargeViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public RequestChargeViewModel get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static RequestChargeViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new RequestChargeViewModel_Factory(resourceProviderProvider);
  }

  public static RequestChargeViewModel newInstance(ResourceProvider resourceProvider) {
    return new RequestChargeViewModel(resourceProvider);
  }
}
