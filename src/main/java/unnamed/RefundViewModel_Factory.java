/*
 * Dagger Factory for RefundViewModel. The constructor only stores nine providers; each get asks
 * every provider for an instance and passes the nine, in a fixed order, to newInstance, which
 * calls the view model's constructor. create is a static alias for the constructor, and
 * newInstance also serves callers that already hold the dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.ui.viewModels.RefundViewModel;
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved while the factory is built, only
   * when get runs.
   */
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider;
  private final Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider;
  private final Provider<ProductApi> productApiProvider;
  /**
   * Supplies the TenderoAnalyticsEvents instance passed as the view model's seventh constructor
   * argument.
   */
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  /**
   * Stores the providers without calling them, so a provider that fails shows up on get, not here.
   */
  public RefundViewModel_Factory(Provider<ProductManager> productManagerProvider, Provider<CustomNotificationsManager> customNotificationsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider, Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider, Provider<ProductApi> productApiProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.productManagerProvider = productManagerProvider;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.getReasonsByFlowUseCaseProvider = getReasonsByFlowUseCaseProvider;
    this.reportReasonByFlowUseCaseProvider = reportReasonByFlowUseCaseProvider;
    this.productApiProvider = productApiProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public RefundViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order; each
    // get constructs a new RefundViewModel, while whether its dependencies are shared depends on
    // each provider.
    return newInstance(productManagerProvider.get(), customNotificationsManagerProvider.get(), observeOrderChangesProvider.get(), getReasonsByFlowUseCaseProvider.get(), reportReasonByFlowUseCaseProvider.get(), productApiProvider.get(), valvavanAnalyticsManagerProvider.get(), mustShowTutorialUseCaseProvider.get(), showProductPriceExperimentProvider.get());
  }

  /**
   * Same parameter order as the constructor, which it simply calls.
   */
  public static RefundViewModel_Factory create(Provider<ProductManager> productManagerProvider, Provider<CustomNotificationsManager> customNotificationsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider, Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider, Provider<ProductApi> productApiProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new RefundViewModel_Factory(productManagerProvider, customNotificationsManagerProvider, observeOrderChangesProvider, getReasonsByFlowUseCaseProvider, reportReasonByFlowUseCaseProvider, productApiProvider, valvavanAnalyticsManagerProvider, mustShowTutorialUseCaseProvider, showProductPriceExperimentProvider);
  }

  /**
   * The nine parameter types all differ, so an argument placed out of order would not compile; any
   * change to RefundViewModel's constructor has to be mirrored here, in get and in the provider
   * fields.
   */
  public static RefundViewModel newInstance(ProductManager productManager, CustomNotificationsManager customNotificationsManager, ObserveOrderChangesUseCase observeOrderChanges, GetReasonsByFlowUseCase getReasonsByFlowUseCase, ReportReasonByFlowUseCase reportReasonByFlowUseCase, ProductApi productApi, TenderoAnalyticsEvents valvavanAnalyticsManager, MustShowTutorialUseCase mustShowTutorialUseCase, ShowProductPriceExperiment showProductPriceExperiment) {
    return new RefundViewModel(productManager, customNotificationsManager, observeOrderChanges, getReasonsByFlowUseCase, reportReasonByFlowUseCase, productApi, valvavanAnalyticsManager, mustShowTutorialUseCase, showProductPriceExperiment);
  }
}
