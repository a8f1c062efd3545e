/*
 * Wraps a ShopperPerformanceServices from its provider in a new ShopperPerformanceApi on each
 * get(), by way of newInstance. create only stores the provider. Since ShopperPerformanceApi takes
 * the service as its only constructor argument, this is the one input that decides which service
 * the wrapper calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopperPerformanceApi_Factory implements Factory<ShopperPerformanceApi> {
  private final Provider<ShopperPerformanceServices> shopperPerformanceServicesProvider;

  public ShopperPerformanceApi_Factory(Provider<ShopperPerformanceServices> shopperPerformanceServicesProvider) {
    this.shopperPerformanceServicesProvider = shopperPerformanceServicesProvider;
  }

  @Override
  public ShopperPerformanceApi get() {
    return newInstance(shopperPerformanceServicesProvider.get());
  }

  public static ShopperPerformanceApi_Factory create(Provider<ShopperPerformanceServices> shopperPerformanceServicesProvider) {
    return new ShopperPerformanceApi_Factory(shopperPerformanceServicesProvider);
  }

  public static ShopperPerformanceApi newInstance(ShopperPerformanceServices shopperPerformanceServices) {
    return new ShopperPerformanceApi(shopperPerformanceServices);
  }
}
