/*
 * Builds OrderActionWidgetViewModel objects for dependency injection. It keeps one Provider for
 * each of the ten constructor arguments. On every get it asks each provider for a value and passes
 * them to the view model's constructor through newInstance. Each provider decides whether its
 * value is new or shared, while this factory makes a new view model on every call. create is the
 * static way to build the factory from providers, and newInstance builds the view model directly
 * from ready values without any provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.UploadAndReportBillUseCase;
import com.valvavan.rennenia.utils.RateAppUtil;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.widget.OrderActionWidgetViewModel;
import javax.inject.Provider;

public final class OrderActionWidgetViewModel_Factory implements Factory<OrderActionWidgetViewModel> {
  /**
   * The providers are held in the order of the view model's constructor parameters, and get reads
   * them in that order.
   */
  private final Provider<PaylessRepository> paylessFlowControllerProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<RateAppUtil> rateAppUtilProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<UploadAndReportBillUseCase> uploadAndReportBillProvider;
  private final Provider<ShopperAnalytics> shopperAnalyticsManagerProvider;

  public OrderActionWidgetViewModel_Factory(Provider<PaylessRepository> paylessFlowControllerProvider, Provider<OrderManager> orderManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<RateAppUtil> rateAppUtilProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UploadAndReportBillUseCase> uploadAndReportBillProvider, Provider<ShopperAnalytics> shopperAnalyticsManagerProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created until get.
    this.paylessFlowControllerProvider = paylessFlowControllerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.rateAppUtilProvider = rateAppUtilProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.orderChangesUseCaseProvider = orderChangesUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.uploadAndReportBillProvider = uploadAndReportBillProvider;
    this.shopperAnalyticsManagerProvider = shopperAnalyticsManagerProvider;
  }

  @Override
  public OrderActionWidgetViewModel get() {
    // Each call pulls a value from all ten providers in parameter order, so a provider that throws
    // stops the view model from being built.
    return newInstance(paylessFlowControllerProvider.get(), orderManagerProvider.get(), pickingViewModelProvider.get(), rateAppUtilProvider.get(), storeConditionsManagerProvider.get(), profileManagerProvider.get(), orderChangesUseCaseProvider.get(), resourceProviderProvider.get(), uploadAndReportBillProvider.get(), shopperAnalyticsManagerProvider.get());
  }

  public static OrderActionWidgetViewModel_Factory create(Provider<PaylessRepository> paylessFlowControllerProvider, Provider<OrderManager> orderManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<RateAppUtil> rateAppUtilProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UploadAndReportBillUseCase> uploadAndReportBillProvider, Provider<ShopperAnalytics> shopperAnalyticsManagerProvider) {
    // Only wraps the providers; no provider is asked for a value until get runs on the returned
    // factory.
    return new OrderActionWidgetViewModel_Factory(paylessFlowControllerProvider, orderManagerProvider, pickingViewModelProvider, rateAppUtilProvider, storeConditionsManagerProvider, profileManagerProvider, orderChangesUseCaseProvider, resourceProviderProvider, uploadAndReportBillProvider, shopperAnalyticsManagerProvider);
  }

  public static OrderActionWidgetViewModel newInstance(PaylessRepository paylessFlowController, OrderManager orderManager, PickingViewModel pickingViewModel, RateAppUtil rateAppUtil, StoreFeatureConditions storeConditionsManager, ProfileManager profileManager, ObserveOrderChangesUseCase orderChangesUseCase, ResourceProvider resourceProvider, UploadAndReportBillUseCase uploadAndReportBill, ShopperAnalytics shopperAnalyticsManager) {
    // The values go to the constructor unchanged; nothing here checks them, so a null is handed on
    // as is.
    return new OrderActionWidgetViewModel(paylessFlowController, orderManager, pickingViewModel, rateAppUtil, storeConditionsManager, profileManager, orderChangesUseCase, resourceProvider, uploadAndReportBill, shopperAnalyticsManager);
  }
}
