/*
 * Builds CheckoutPendingActionsViewModel for Dagger from four providers: the order manager, the
 * profile manager, the order-changes use case and the analytics type. The constructor and create
 * only store those providers. get pulls a value from each provider on every call and hands them to
 * newInstance in constructor order, so no dependency is resolved until get runs.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import javax.inject.Provider;

public final class CheckoutPendingActionsViewModel_Factory implements Factory<CheckoutPendingActionsViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<BaseProfileManager> profileManagerProvider;
  private final Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider;
  /**
   * ShopperAnalytics resolves from this same package, as it is not imported. It fills the fourth
   * constructor parameter.
   */
  private final Provider<ShopperAnalytics> analyticsManagerProvider;

  public CheckoutPendingActionsViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider, Provider<ShopperAnalytics> analyticsManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.orderChangesUseCaseProvider = orderChangesUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckoutPendingActionsViewModel get() {
    // The providers are called in argument order. A scoped provider may return a shared instance,
    // while an unscoped one builds its own on each call.
    return newInstance(orderManagerProvider.get(), profileManagerProvider.get(), orderChangesUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static CheckoutPendingActionsViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider, Provider<ShopperAnalytics> analyticsManagerProvider) {
    // Only stores the providers; none of them is called here.
    return new CheckoutPendingActionsViewModel_Factory(orderManagerProvider, profileManagerProvider, orderChangesUseCaseProvider, analyticsManagerProvider);
  }

  public static CheckoutPendingActionsViewModel newInstance(OrderManager orderManager, BaseProfileManager profileManager, ObserveOrderChangesUseCase orderChangesUseCase, ShopperAnalytics analyticsManager) {
    // Lets code that already holds all four dependencies build the view model without going
    // through providers.
    return new CheckoutPendingActionsViewModel(orderManager, profileManager, orderChangesUseCase, analyticsManager);
  }
}
