/*
 * Builds OrderManager objects for Dagger from four providers: OrderProvider, ScanQRApi,
 * ShopperOrderController and ShopperAnalytics. The constructor keeps the providers as given. Each
 * get() resolves all four in that order and hands them to newInstance, so every call returns a new
 * OrderManager.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.network.controllers.ShopperOrderController;
import com.valvavan.rennenia.providers.OrderProvider;
import javax.inject.Provider;

public final class OrderManager_Factory implements Factory<OrderManager> {
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<ScanQRApi> scanQRApiProvider;
  private final Provider<ShopperOrderController> shopperOrderControllerProvider;
  /**
   * Supplies the ShopperAnalytics argument, passed last despite the field's name.
   */
  private final Provider<ShopperAnalytics> analyticsManagerProvider;

  public OrderManager_Factory(Provider<OrderProvider> orderProviderProvider, Provider<ScanQRApi> scanQRApiProvider, Provider<ShopperOrderController> shopperOrderControllerProvider, Provider<ShopperAnalytics> analyticsManagerProvider) {
    this.orderProviderProvider = orderProviderProvider;
    this.scanQRApiProvider = scanQRApiProvider;
    this.shopperOrderControllerProvider = shopperOrderControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OrderManager get() {
    // Arguments are positional, so the provider order here must match OrderManager's constructor.
    return newInstance(orderProviderProvider.get(), scanQRApiProvider.get(), shopperOrderControllerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static OrderManager_Factory create(Provider<OrderProvider> orderProviderProvider, Provider<ScanQRApi> scanQRApiProvider, Provider<ShopperOrderController> shopperOrderControllerProvider, Provider<ShopperAnalytics> analyticsManagerProvider) {
    return new OrderManager_Factory(orderProviderProvider, scanQRApiProvider, shopperOrderControllerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the manager from ready values; get() takes this path after resolving its providers.
   */
  public static OrderManager newInstance(OrderProvider orderProvider, ScanQRApi scanQRApi, ShopperOrderController shopperOrderController, ShopperAnalytics analyticsManager) {
    return new OrderManager(orderProvider, scanQRApi, shopperOrderController, analyticsManager);
  }
}
