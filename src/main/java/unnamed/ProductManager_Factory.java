/*
 * Builds ProductManager objects for Dagger from three Providers, for its API, order source and
 * analytics dependencies. get reads each Provider at call time, in constructor order, and passes
 * the values to newInstance, which calls the constructor directly. create is the static way to
 * build the factory, and newInstance lets a caller build a ProductManager from values it already
 * holds, with no Provider involved.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.providers.OrderProvider;
import javax.inject.Provider;

public final class ProductManager_Factory implements Factory<ProductManager> {
  private final Provider<ProductApi> productApiProvider;
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<ShopperAnalytics> analyticsManagerProvider;

  public ProductManager_Factory(Provider<ProductApi> productApiProvider, Provider<OrderProvider> orderProviderProvider, Provider<ShopperAnalytics> analyticsManagerProvider) {
    this.productApiProvider = productApiProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductManager get() {
    // Nothing is cached here, so each get constructs a new ProductManager; whether its
    // dependencies are shared depends on what each Provider returns.
    return newInstance(productApiProvider.get(), orderProviderProvider.get(), analyticsManagerProvider.get());
  }

  public static ProductManager_Factory create(Provider<ProductApi> productApiProvider, Provider<OrderProvider> orderProviderProvider, Provider<ShopperAnalytics> analyticsManagerProvider) {
    return new ProductManager_Factory(productApiProvider, orderProviderProvider, analyticsManagerProvider);
  }

  public static ProductManager newInstance(ProductApi productApi, OrderProvider orderProvider, ShopperAnalytics analyticsManager) {
    return new ProductManager(productApi, orderProvider, analyticsManager);
  }
}
