/*
 * Dagger factory for RobotCallContactUseCase. get resolves the OrderManager and ResourceProvider
 * providers and passes them to newInstance, which calls the use case's constructor. create wraps
 * the two providers in a new factory, and each get builds a new use case.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.contactuser.RobotCallContactUseCase;
import javax.inject.Provider;

public final class RobotCallContactUseCase_Factory implements Factory<RobotCallContactUseCase> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public RobotCallContactUseCase_Factory(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public RobotCallContactUseCase get() {
    // Both providers are queried on every get, order manager first, matching the constructor's
    // parameter order.
    return newInstance(orderManagerProvider.get(), resourceProviderProvider.get());
  }

  public static RobotCallContactUseCase_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new RobotCallContactUseCase_Factory(orderManagerProvider, resourceProviderProvider);
  }

  public static RobotCallContactUseCase newInstance(OrderManager orderManager, ResourceProvider resourceProvider) {
    return new RobotCallContactUseCase(orderManager, resourceProvider);
  }
}
