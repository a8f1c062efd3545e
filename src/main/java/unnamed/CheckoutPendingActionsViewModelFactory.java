/*
 * Dagger factory that builds a CheckoutPendingActionsViewModel from four injected providers. The
 * constructor and newInstance only store the providers. The view model is built when get() is
 * called. At that point get() pulls one value from each provider and hands them, in a fixed order,
 * to newViewModel. Callers that already hold the four dependencies can call newViewModel directly
 * and skip the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;

public final class CheckoutPendingActionsViewModelFactory implements Factory<CheckoutPendingActionsViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<BaseProfileManager> baseProfileManagerProvider;

  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;

  /**
   * Despite its name, this field supplies an ShopperAnalytics, which is passed as the view
   * model's fourth argument.
   */
  private final Provider<ShopperAnalytics> pendingActionsStoreProvider;

  /**
   * Only the providers are kept here; nothing is resolved until get(), so a failing provider
   * surfaces on get() rather than at construction.
   */
  public CheckoutPendingActionsViewModelFactory(Provider<OrderManager> orderManagerProvider,
      Provider<BaseProfileManager> baseProfileManagerProvider,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      Provider<ShopperAnalytics> pendingActionsStoreProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.baseProfileManagerProvider = baseProfileManagerProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.pendingActionsStoreProvider = pendingActionsStoreProvider;
  }

  public static CheckoutPendingActionsViewModelFactory newInstance(
      Provider<OrderManager> orderManagerProvider,
      Provider<BaseProfileManager> baseProfileManagerProvider,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      Provider<ShopperAnalytics> pendingActionsStoreProvider) {
    return new CheckoutPendingActionsViewModelFactory(orderManagerProvider, baseProfileManagerProvider, observeOrderChangesUseCaseProvider, pendingActionsStoreProvider);
  }

  public static CheckoutPendingActionsViewModel newViewModel(OrderManager orderManager,
      BaseProfileManager baseProfileManager, ObserveOrderChangesUseCase observeOrderChangesUseCase,
      ShopperAnalytics pendingActionsStore) {
    // Argument order must match the view model constructor: order manager, base profile manager,
    // order-change use case, then the analytics object.
    return new CheckoutPendingActionsViewModel(orderManager, baseProfileManager, observeOrderChangesUseCase, pendingActionsStore);
  }

  @Override
  public CheckoutPendingActionsViewModel get() {
    // Each call asks every provider anew, so whether two view models share a dependency depends on
    // how that provider is scoped.
    return newViewModel(orderManagerProvider.get(), baseProfileManagerProvider.get(), observeOrderChangesUseCaseProvider.get(), pendingActionsStoreProvider.get());
  }
}
