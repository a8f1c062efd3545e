/*
 * Dagger factory for StateOrdersViewModel that holds seven providers. On each get() it pulls one
 * value from every provider and passes them, in constructor order, to provideStateOrdersViewModel,
 * which builds a new view model. create and the constructor only store the providers, so no
 * dependency is resolved until get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.order.StateOrdersViewModel;

/**
 * Every get() returns a new instance; whether the dependencies are shared depends on each
 * provider.
 */
public final class StateOrdersViewModelFactory implements Factory<StateOrdersViewModel> {
  /**
   * Providers are stored as given and each is called once per get().
   */
  private final Provider<PickingViewModel> pickingViewModelProvider;

  private final Provider<StoreFeatureConditions> storeFeatureConditionsProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<StoreUnreadMessagesDialogUtil> storeUnreadMessagesDialogUtilProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<TenderoAnalyticsEvents> tenderoAnalyticsEventsProvider;

  private final Provider<ShowProductPriceExperiment> productPriceExperimentProvider;

  /**
   * The arguments are stored as given, with no checks, and are first used in get().
   */
  public StateOrdersViewModelFactory(Provider<PickingViewModel> pickingViewModelProvider,
                                     Provider<StoreFeatureConditions> storeFeatureConditionsProvider, Provider<OrderManager> orderManagerProvider,
                                     Provider<StoreUnreadMessagesDialogUtil> storeUnreadMessagesDialogUtilProvider, Provider<ResourceProvider> resourceProviderProvider,
                                     Provider<TenderoAnalyticsEvents> tenderoAnalyticsEventsProvider,
                                     Provider<ShowProductPriceExperiment> productPriceExperimentProvider) {
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.storeFeatureConditionsProvider = storeFeatureConditionsProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.storeUnreadMessagesDialogUtilProvider = storeUnreadMessagesDialogUtilProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.tenderoAnalyticsEventsProvider = tenderoAnalyticsEventsProvider;
    this.productPriceExperimentProvider = productPriceExperimentProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor, so callers can build the
   * factory without naming the constructor.
   */
  public static StateOrdersViewModelFactory create(
          Provider<PickingViewModel> pickingViewModelProvider,
          Provider<StoreFeatureConditions> storeFeatureConditionsProvider, Provider<OrderManager> orderManagerProvider,
          Provider<StoreUnreadMessagesDialogUtil> storeUnreadMessagesDialogUtilProvider, Provider<ResourceProvider> resourceProviderProvider,
          Provider<TenderoAnalyticsEvents> tenderoAnalyticsEventsProvider,
          Provider<ShowProductPriceExperiment> productPriceExperimentProvider) {
    return new StateOrdersViewModelFactory(
            pickingViewModelProvider,
            storeFeatureConditionsProvider,
            orderManagerProvider,
            storeUnreadMessagesDialogUtilProvider,
            resourceProviderProvider,
            tenderoAnalyticsEventsProvider,
            productPriceExperimentProvider);
  }

  /**
   * Builds the view model directly from resolved values; the arguments go to the
   * StateOrdersViewModel constructor in this same order.
   */
  public static StateOrdersViewModel provideStateOrdersViewModel(
          PickingViewModel pickingViewModel,
          StoreFeatureConditions storeFeatureConditions,
          OrderManager orderManager,
          StoreUnreadMessagesDialogUtil storeUnreadMessagesDialogUtil,
          ResourceProvider resourceProvider,
          TenderoAnalyticsEvents tenderoAnalyticsEvents,
          ShowProductPriceExperiment showProductPriceExperiment) {
    return new StateOrdersViewModel(pickingViewModel, storeFeatureConditions,
            orderManager, storeUnreadMessagesDialogUtil, resourceProvider, tenderoAnalyticsEvents,
            showProductPriceExperiment);
  }

  @Override
  public StateOrdersViewModel get() {
    // The providers are asked left to right in parameter order; if one throws, the later ones are
    // not called and no view model is built.
    return provideStateOrdersViewModel(
            pickingViewModelProvider.get(),
            storeFeatureConditionsProvider.get(),
            orderManagerProvider.get(),
            storeUnreadMessagesDialogUtilProvider.get(),
            resourceProviderProvider.get(),
            tenderoAnalyticsEventsProvider.get(),
            productPriceExperimentProvider.get());
  }
}
