/*
 * Supplies HelpOtherOrdersViewModel with an OrdersApi, which is stored as controllerProvider.
 * get() resolves the provider on every call and passes the value to newInstance, which only calls
 * the constructor. Nothing is cached, so each get() yields a new view model.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.HelpOtherOrdersViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpOtherOrdersViewModel_Factory implements Factory<HelpOtherOrdersViewModel> {
  private final Provider<OrdersApi> controllerProvider;

  public HelpOtherOrdersViewModel_Factory(Provider<OrdersApi> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public HelpOtherOrdersViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static HelpOtherOrdersViewModel_Factory create(Provider<OrdersApi> controllerProvider) {
    return new HelpOtherOrdersViewModel_Factory(controllerProvider);
  }

  public static HelpOtherOrdersViewModel newInstance(OrdersApi controller) {
    return new HelpOtherOrdersViewModel(controller);
  }
}
