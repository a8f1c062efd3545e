/*
 * Builds ComboDetailViewModel for Dagger. It holds one Provider per constructor dependency, and on
 * each get() it pulls a value from every provider and passes them to newInstance. create wraps
 * five providers in a new factory. newInstance calls the constructor directly, so it can build the
 * model from values already in hand without any providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import javax.inject.Provider;

/**
 * As a plain Factory, each get() builds a new view model; any scoping comes from whatever wraps
 * this factory.
 */
public final class ComboDetailViewModel_Factory implements Factory<ComboDetailViewModel> {
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
  private final Provider<CustomNotificationsManager> notificationManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public ComboDetailViewModel_Factory(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<CustomNotificationsManager> notificationManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.checkProductServiceUseCaseProvider = checkProductServiceUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  /**
   * The providers are called in constructor order, and two get() calls share a dependency only
   * where that provider returns the same instance.
   */
  @Override
  public ComboDetailViewModel get() {
    return newInstance(observeOrderChangesProvider.get(), checkProductServiceUseCaseProvider.get(), notificationManagerProvider.get(), analyticsManagerProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static ComboDetailViewModel_Factory create(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<CustomNotificationsManager> notificationManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new ComboDetailViewModel_Factory(observeOrderChangesProvider, checkProductServiceUseCaseProvider, notificationManagerProvider, analyticsManagerProvider, showProductPriceExperimentProvider);
  }

  /**
   * The argument order must match ComboDetailViewModel's constructor, because the five values are
   * passed by position.
   */
  public static ComboDetailViewModel newInstance(ObserveOrderChangesUseCase observeOrderChanges, CheckProductServiceUseCase checkProductServiceUseCase, CustomNotificationsManager notificationManager, TenderoAnalyticsEvents analyticsManager, ShowProductPriceExperiment showProductPriceExperiment) {
    return new ComboDetailViewModel(observeOrderChanges, checkProductServiceUseCase, notificationManager, analyticsManager, showProductPriceExperiment);
  }
}
