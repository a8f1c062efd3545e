/*
 * Dagger factory for AutoMessageContactUseCase that keeps providers for the order manager and the
 * resource provider and builds use cases from whatever they supply.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.contactuser.AutoMessageContactUseCase;
import javax.inject.Provider;

public final class AutoMessageContactUseCase_Factory implements Factory<AutoMessageContactUseCase> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AutoMessageContactUseCase_Factory(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AutoMessageContactUseCase get() {
    // Each call asks both providers again and builds a new instance, so nothing is cached here.
    return newInstance(orderManagerProvider.get(), resourceProviderProvider.get());
  }

  public static AutoMessageContactUseCase_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new AutoMessageContactUseCase_Factory(orderManagerProvider, resourceProviderProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already resolved, passing them in
   * constructor order.
   */
  public static AutoMessageContactUseCase newInstance(OrderManager orderManager, ResourceProvider resourceProvider) {
    return new AutoMessageContactUseCase(orderManager, resourceProvider);
  }
}
