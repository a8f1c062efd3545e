/*
 * Supplies ProductPageDataSource objects to Dagger from one OrdersService Provider: get reads the
 * Provider on each call and passes the result to newInstance, which calls the constructor, so each
 * get yields a new data source.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductPageDataSource_Factory implements Factory<ProductPageDataSource> {
  private final Provider<OrdersService> serviceProvider;

  public ProductPageDataSource_Factory(Provider<OrdersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProductPageDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ProductPageDataSource_Factory create(Provider<OrdersService> serviceProvider) {
    return new ProductPageDataSource_Factory(serviceProvider);
  }

  public static ProductPageDataSource newInstance(OrdersService service) {
    return new ProductPageDataSource(service);
  }
}
