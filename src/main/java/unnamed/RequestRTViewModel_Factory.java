/*
 * Creates RequestRTViewModel instances for injection. get fetches the OrderManager from its
 * provider and passes it to newInstance, which always constructs a new view model. create and
 * newInstance let callers build the factory or the view model without calling a constructor
 * directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel;
import javax.inject.Provider;

public final class RequestRTViewModel_Factory implements Factory<RequestRTViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  public RequestRTViewModel_Factory(Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public RequestRTViewModel get() {
    return newInstance(orderManagerProvider.get());
  }

  public static RequestRTViewModel_Factory create(Provider<OrderManager> orderManagerProvider) {
    return new RequestRTViewModel_Factory(orderManagerProvider);
  }

  public static RequestRTViewModel newInstance(OrderManager orderManager) {
    return new RequestRTViewModel(orderManager);
  }
}
