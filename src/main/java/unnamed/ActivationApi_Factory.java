/*
 * Builds ActivationApi for dependency injection. get asks the provider for a ShopperApi on every
 * call and passes it to newInstance. newInstance can also be called directly with a ready
 * ShopperApi.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivationApi_Factory implements Factory<ActivationApi> {
  private final Provider<ShopperApi> shopperApiProvider;

  public ActivationApi_Factory(Provider<ShopperApi> shopperApiProvider) {
    this.shopperApiProvider = shopperApiProvider;
  }

  @Override
  public ActivationApi get() {
    return newInstance(shopperApiProvider.get());
  }

  public static ActivationApi_Factory create(Provider<ShopperApi> shopperApiProvider) {
    return new ActivationApi_Factory(shopperApiProvider);
  }

  public static ActivationApi newInstance(ShopperApi shopperApi) {
    return new ActivationApi(shopperApi);
  }
}
