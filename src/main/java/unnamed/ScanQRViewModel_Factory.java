/*
 * Dagger factory for ScanQRViewModel, whose only dependency is OrderManager. get fetches it from
 * the provider and builds a new view model through newInstance; create wraps a provider in a new
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.ScanQRViewModel;
import javax.inject.Provider;

public final class ScanQRViewModel_Factory implements Factory<ScanQRViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  public ScanQRViewModel_Factory(Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public ScanQRViewModel get() {
    return newInstance(orderManagerProvider.get());
  }

  public static ScanQRViewModel_Factory create(Provider<OrderManager> orderManagerProvider) {
    return new ScanQRViewModel_Factory(orderManagerProvider);
  }

  /**
   * Usable without the provider when an OrderManager is already at hand.
   */
  public static ScanQRViewModel newInstance(OrderManager orderManager) {
    return new ScanQRViewModel(orderManager);
  }
}
