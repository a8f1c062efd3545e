/*
 * Builds ConfirmCameraViewModel for Dagger from five providers. get() calls every provider once,
 * in the constructor's order, and passes the values to newInstance, which calls the view model's
 * constructor, so each get() returns a new view model. create is a static way to build the
 * factory. newInstance lets code that already holds the five values skip the providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;
import javax.inject.Provider;

public final class ConfirmCameraViewModel_Factory implements Factory<ConfirmCameraViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public ConfirmCameraViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public ConfirmCameraViewModel get() {
    // Each provider is asked at call time. A provider that hands out new objects gives each view
    // model its own dependencies, while a scoped one gives them all the same instance.
    return newInstance(resourceProviderProvider.get(), observeOrderChangesProvider.get(), orderManagerProvider.get(), valvavanAnalyticsManagerProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static ConfirmCameraViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new ConfirmCameraViewModel_Factory(resourceProviderProvider, observeOrderChangesProvider, orderManagerProvider, valvavanAnalyticsManagerProvider, showProductPriceExperimentProvider);
  }

  public static ConfirmCameraViewModel newInstance(ResourceProvider resourceProvider, ObserveOrderChangesUseCase observeOrderChanges, OrderManager orderManager, TenderoAnalyticsEvents valvavanAnalyticsManager, ShowProductPriceExperiment showProductPriceExperiment) {
    // Arguments go to the constructor in the same order as the factory's providers. All five types
    // differ, so a mismatched order fails to compile.
    return new ConfirmCameraViewModel(resourceProvider, observeOrderChanges, orderManager, valvavanAnalyticsManager, showProductPriceExperiment);
  }
}
