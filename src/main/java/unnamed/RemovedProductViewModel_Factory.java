/*
 * Builds RemovedProductViewModel instances for Dagger from six providers: order and product
 * managers, store feature conditions, an AlwaysAllowedChecker, analytics events and the product
 * price experiment. The providers are kept as given and resolved only when get() runs. get() then
 * passes the six values, in a fixed order, to newInstance, which calls the view model's
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;
import javax.inject.Provider;

public final class RemovedProductViewModel_Factory implements Factory<RemovedProductViewModel> {
  /**
   * Providers rather than values are stored, so each dependency is looked up at get() time instead
   * of when the factory is built.
   */
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<AlwaysAllowedChecker> chatIconEnabledProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public RemovedProductViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<ProductManager> productManagerProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<AlwaysAllowedChecker> chatIconEnabledProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.chatIconEnabledProvider = chatIconEnabledProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  /**
   * Calls every provider once per call, so each get() returns a new view model; whether the
   * dependencies are new depends on what each provider returns.
   */
  @Override
  public RemovedProductViewModel get() {
    return newInstance(orderManagerProvider.get(), productManagerProvider.get(), storeConditionsManagerProvider.get(), chatIconEnabledProvider.get(), analyticsManagerProvider.get(), showProductPriceExperimentProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them.
   */
  public static RemovedProductViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ProductManager> productManagerProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<AlwaysAllowedChecker> chatIconEnabledProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new RemovedProductViewModel_Factory(orderManagerProvider, productManagerProvider, storeConditionsManagerProvider, chatIconEnabledProvider, analyticsManagerProvider, showProductPriceExperimentProvider);
  }

  /**
   * Takes ready dependencies and passes them in the constructor's order, so the view model can be
   * built without providers; swapping two arguments of the same type would not be caught.
   */
  public static RemovedProductViewModel newInstance(OrderManager orderManager, ProductManager productManager, StoreFeatureConditions storeConditionsManager, AlwaysAllowedChecker chatIconEnabled, TenderoAnalyticsEvents analyticsManager, ShowProductPriceExperiment showProductPriceExperiment) {
    return new RemovedProductViewModel(orderManager, productManager, storeConditionsManager, chatIconEnabled, analyticsManager, showProductPriceExperiment);
  }
}
