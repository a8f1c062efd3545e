/*
 * Supplies RequireAmountViewModel objects for injection. get asks the preferences provider and
 * then the order-manager provider for their current values and passes them to newInstance.
 * newInstance always calls the constructor, so each get yields a new view model. The static create
 * and newInstance let other code build the factory or the view model without touching the
 * constructors.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.order.RequireAmountViewModel;
import javax.inject.Provider;

public final class RequireAmountViewModel_Factory implements Factory<RequireAmountViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<OrderManager> orderManagerProvider;

  public RequireAmountViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<OrderManager> orderManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public RequireAmountViewModel get() {
    return newInstance(prefsManagerProvider.get(), orderManagerProvider.get());
  }

  public static RequireAmountViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<OrderManager> orderManagerProvider) {
    return new RequireAmountViewModel_Factory(prefsManagerProvider, orderManagerProvider);
  }

  public static RequireAmountViewModel newInstance(AppPreferences prefsManager, OrderManager orderManager) {
    return new RequireAmountViewModel(prefsManager, orderManager);
  }
}
