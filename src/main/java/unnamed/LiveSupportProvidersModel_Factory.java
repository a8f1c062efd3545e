/*
 * Builds a LiveSupportProvidersModel from an OrderProvider and a ResourceProvider. create wraps
 * the two providers. On every call, get() reads one value from each, in constructor order, and
 * passes them to newInstance, which calls the constructor, so each get() returns a new model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.providers.OrderProvider;
import javax.inject.Provider;

public final class LiveSupportProvidersModel_Factory implements Factory<LiveSupportProvidersModel> {
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LiveSupportProvidersModel_Factory(Provider<OrderProvider> orderProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.orderProviderProvider = orderProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LiveSupportProvidersModel get() {
    // If the model's constructor changes, get, create, newInstance and this factory's constructor
    // must change with it.
    return newInstance(orderProviderProvider.get(), resourceProviderProvider.get());
  }

  public static LiveSupportProvidersModel_Factory create(Provider<OrderProvider> orderProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new LiveSupportProvidersModel_Factory(orderProviderProvider, resourceProviderProvider);
  }

  public static LiveSupportProvidersModel newInstance(OrderProvider orderProvider, ResourceProvider resourceProvider) {
    return new LiveSupportProvidersModel(orderProvider, resourceProvider);
  }
}
