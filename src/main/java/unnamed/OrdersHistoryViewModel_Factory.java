/*
 * Builds an OrdersHistoryViewModel from an order service and a profile manager, each taken from
 * its Provider when get() runs. create wraps the two providers, and newInstance is the plain
 * constructor call, for use without providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.OrdersHistoryViewModel;
import javax.inject.Provider;

public final class OrdersHistoryViewModel_Factory implements Factory<OrdersHistoryViewModel> {
  private final Provider<OrderServices> orderControllerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public OrdersHistoryViewModel_Factory(Provider<OrderServices> orderControllerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    // Both providers are called again on every get(), so each view model gets whatever instance
    // the provider hands out, shared or new.
    return newInstance(orderControllerProvider.get(), profileManagerProvider.get());
  }

  public static OrdersHistoryViewModel_Factory create(Provider<OrderServices> orderControllerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new OrdersHistoryViewModel_Factory(orderControllerProvider, profileManagerProvider);
  }

  public static OrdersHistoryViewModel newInstance(OrderServices orderController, ProfileManager profileManager) {
    return new OrdersHistoryViewModel(orderController, profileManager);
  }
}
