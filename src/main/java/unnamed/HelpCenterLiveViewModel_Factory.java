/*
 * Supplies HelpCenterLiveViewModel with an OrdersApi, which is kept under the name
 * controllerProvider. get() reads the provider on every call and forwards the value to
 * newInstance, which only calls the constructor. No view model is kept here, so each get() returns
 * a new one.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.HelpCenterLiveViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpCenterLiveViewModel_Factory implements Factory<HelpCenterLiveViewModel> {
  private final Provider<OrdersApi> controllerProvider;

  public HelpCenterLiveViewModel_Factory(Provider<OrdersApi> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public HelpCenterLiveViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static HelpCenterLiveViewModel_Factory create(Provider<OrdersApi> controllerProvider) {
    return new HelpCenterLiveViewModel_Factory(controllerProvider);
  }

  public static HelpCenterLiveViewModel newInstance(OrdersApi controller) {
    return new HelpCenterLiveViewModel(controller);
  }
}
