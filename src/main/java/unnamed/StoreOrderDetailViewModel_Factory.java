/*
 * Dagger factory that builds a StoreOrderDetailViewModel from the ShopperOrderController its
 * provider supplies, returning a new view model on each get.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.network.controllers.ShopperOrderController;
import com.valvavan.rennenia.viewModels.store.StoreOrderDetailViewModel;
import javax.inject.Provider;

public final class StoreOrderDetailViewModel_Factory implements Factory<StoreOrderDetailViewModel> {
  private final Provider<ShopperOrderController> orderControllerProvider;

  public StoreOrderDetailViewModel_Factory(Provider<ShopperOrderController> orderControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public StoreOrderDetailViewModel get() {
    // The controller is read from the provider at each call rather than kept by the factory.
    return newInstance(orderControllerProvider.get());
  }

  public static StoreOrderDetailViewModel_Factory create(Provider<ShopperOrderController> orderControllerProvider) {
    return new StoreOrderDetailViewModel_Factory(orderControllerProvider);
  }

  public static StoreOrderDetailViewModel newInstance(ShopperOrderController orderController) {
    return new StoreOrderDetailViewModel(orderController);
  }
}
