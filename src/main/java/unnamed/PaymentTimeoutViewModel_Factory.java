/*
 * Builds PaymentTimeoutViewModel objects for dependency injection from an order manager and an
 * analytics events provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.PaymentTimeoutViewModel;
import javax.inject.Provider;

public final class PaymentTimeoutViewModel_Factory implements Factory<PaymentTimeoutViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public PaymentTimeoutViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public PaymentTimeoutViewModel get() {
    // Both providers are asked on each call and their results are passed in constructor order,
    // order manager first. Reordering the constructor's parameters requires the same change here.
    return newInstance(orderManagerProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  public static PaymentTimeoutViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new PaymentTimeoutViewModel_Factory(orderManagerProvider, valvavanAnalyticsManagerProvider);
  }

  /**
   * Creates the view model straight from given instances, with no providers involved.
   */
  public static PaymentTimeoutViewModel newInstance(OrderManager orderManager, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new PaymentTimeoutViewModel(orderManager, valvavanAnalyticsManager);
  }
}
