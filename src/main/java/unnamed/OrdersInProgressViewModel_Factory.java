/*
 * Assembles an OrdersInProgressViewModel from fourteen dependencies, among them another view model
 * (PickingViewModel), profile, product and notification managers, preferences, analytics,
 * experiment services and use cases. The constructor or create keeps one Provider per dependency.
 * get() asks each provider for its value and hands the values to newInstance, which calls the view
 * model's constructor. The factory caches nothing, so each get() yields a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.usecases.GetProductInfoByEanUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import javax.inject.Provider;

public final class OrdersInProgressViewModel_Factory implements Factory<OrdersInProgressViewModel> {
  /**
   * Each field holds a Provider, not an instance, so a dependency is resolved only when get()
   * runs; whether successive calls share an instance is up to that provider. The picking view
   * model is obtained the same way as any other dependency.
   */
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<BaseProfileManager> profileManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;
  private final Provider<BaseCustomNotificationsManager> notificationsManagerProvider;
  private final Provider<StoreUnreadMessagesDialogUtil> shopperMustShowDialogUnreadMessagesUtilProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;
  /**
   * The experiment service and the single Experiment come from separate providers, so the view
   * model receives both the service and one experiment object chosen by its provider.
   */
  private final Provider<ExperimentService> splitProvider;
  private final Provider<Experiment> enableSparkScanExperimentProvider;
  private final Provider<GetProductInfoByEanUseCase> getProductInfoByEanUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing, and a
   * dependency that cannot be built fails only later, in get().
   */
  public OrdersInProgressViewModel_Factory(Provider<PickingViewModel> pickingViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProductManager> productManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<BaseCustomNotificationsManager> notificationsManagerProvider, Provider<StoreUnreadMessagesDialogUtil> shopperMustShowDialogUnreadMessagesUtilProvider, Provider<AppPreferences> prefsManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider, Provider<ExperimentService> splitProvider, Provider<Experiment> enableSparkScanExperimentProvider, Provider<GetProductInfoByEanUseCase> getProductInfoByEanUseCaseProvider) {
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.productManagerProvider = productManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.shopperMustShowDialogUnreadMessagesUtilProvider = shopperMustShowDialogUnreadMessagesUtilProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
    this.splitProvider = splitProvider;
    this.enableSparkScanExperimentProvider = enableSparkScanExperimentProvider;
    this.getProductInfoByEanUseCaseProvider = getProductInfoByEanUseCaseProvider;
  }

  @Override
  public OrdersInProgressViewModel get() {
    // The providers are called left to right in field order, each once per call. Their values go
    // into newInstance by position, so parameter order decides which dependency lands in which
    // constructor argument.
    return newInstance(pickingViewModelProvider.get(), storeConditionsManagerProvider.get(), profileManagerProvider.get(), resourceProviderProvider.get(), productManagerProvider.get(), valvavanAnalyticsManagerProvider.get(), notificationsManagerProvider.get(), shopperMustShowDialogUnreadMessagesUtilProvider.get(), prefsManagerProvider.get(), mustShowTutorialUseCaseProvider.get(), showProductPriceExperimentProvider.get(), splitProvider.get(), enableSparkScanExperimentProvider.get(), getProductInfoByEanUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it takes the fourteen providers in the same
   * order.
   */
  public static OrdersInProgressViewModel_Factory create(Provider<PickingViewModel> pickingViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProductManager> productManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<BaseCustomNotificationsManager> notificationsManagerProvider, Provider<StoreUnreadMessagesDialogUtil> shopperMustShowDialogUnreadMessagesUtilProvider, Provider<AppPreferences> prefsManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider, Provider<ExperimentService> splitProvider, Provider<Experiment> enableSparkScanExperimentProvider, Provider<GetProductInfoByEanUseCase> getProductInfoByEanUseCaseProvider) {
    return new OrdersInProgressViewModel_Factory(pickingViewModelProvider, storeConditionsManagerProvider, profileManagerProvider, resourceProviderProvider, productManagerProvider, valvavanAnalyticsManagerProvider, notificationsManagerProvider, shopperMustShowDialogUnreadMessagesUtilProvider, prefsManagerProvider, mustShowTutorialUseCaseProvider, showProductPriceExperimentProvider, splitProvider, enableSparkScanExperimentProvider, getProductInfoByEanUseCaseProvider);
  }

  /**
   * Direct constructor call for ready-made instances, for when no providers are at hand; the
   * argument order follows the OrdersInProgressViewModel constructor.
   */
  public static OrdersInProgressViewModel newInstance(PickingViewModel pickingViewModel, StoreFeatureConditions storeConditionsManager, BaseProfileManager profileManager, ResourceProvider resourceProvider, ProductManager productManager, TenderoAnalyticsEvents valvavanAnalyticsManager, BaseCustomNotificationsManager notificationsManager, StoreUnreadMessagesDialogUtil shopperMustShowDialogUnreadMessagesUtil, AppPreferences prefsManager, MustShowTutorialUseCase mustShowTutorialUseCase, ShowProductPriceExperiment showProductPriceExperiment, ExperimentService split, Experiment enableSparkScanExperiment, GetProductInfoByEanUseCase getProductInfoByEanUseCase) {
    return new OrdersInProgressViewModel(pickingViewModel, storeConditionsManager, profileManager, resourceProvider, productManager, valvavanAnalyticsManager, notificationsManager, shopperMustShowDialogUnreadMessagesUtil, prefsManager, mustShowTutorialUseCase, showProductPriceExperiment, split, enableSparkScanExperiment, getProductInfoByEanUseCase);
  }
}
