/*
 * Builds OrderRepository objects for Dagger from a single OrderMicroServiceApi provider; each
 * get() resolves that provider and constructs a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderMicroServiceApi> orderMicroServicesProvider;

  public OrderRepository_Factory(Provider<OrderMicroServiceApi> orderMicroServicesProvider) {
    this.orderMicroServicesProvider = orderMicroServicesProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(orderMicroServicesProvider.get());
  }

  public static OrderRepository_Factory create(Provider<OrderMicroServiceApi> orderMicroServicesProvider) {
    return new OrderRepository_Factory(orderMicroServicesProvider);
  }

  /**
   * Constructs from an API already in hand; get() takes this path.
   */
  public static OrderRepository newInstance(OrderMicroServiceApi orderMicroServices) {
    return new OrderRepository(orderMicroServices);
  }
}
