/*
 * Builds a ShopperProductDetailViewModel from twenty-one collaborators: reason, product-check,
 * tutorial, tooltip and order-change use cases; order, product, profile, chat-counter and
 * notification managers; and preferences, storage, resources, analytics, store feature conditions,
 * a PickingViewModel and the product-price experiment. The constructor and create only keep one
 * provider per collaborator. get() reads each provider once, in the view model's parameter order,
 * and passes the results to newInstance, which calls the constructor. Nothing is cached, so each
 * get() returns a new view model; whether two view models share a manager depends only on how its
 * provider was bound.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.FlowCheckProductUseCase;
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase;
import com.valvavan.rennenia.usecases.ShopperHighNewUserTutorialUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.product.ShopperProductDetailViewModel;
import javax.inject.Provider;

public final class ShopperProductDetailViewModel_Factory implements Factory<ShopperProductDetailViewModel> {
  /**
   * Supplies the first constructor argument; the report-reason use case from the next field goes
   * second.
   */
  private final Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider;
  private final Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider;
  /**
   * The PickingViewModel read here is an injected object; whether it is the same one
   * SetPickingTimeViewModel_Factory passes on depends on how this provider is bound.
   */
  private final Provider<PickingViewModel> pickingViewModelProvider;
  /**
   * Typed StoreFeatureConditions but named storeConditionsManager; it is the fourth constructor
   * argument.
   */
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  /**
   * ResourceProvider, fifth; ShopperActivateViewModel_Factory and
   * ShopperPerformanceViewModel_Factory read the same type.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;
  /**
   * OrderManager is the sixth argument; SetPickingTimeViewModel_Factory also takes an
   * OrderManager, together with a PickingViewModel and the price experiment.
   */
  private final Provider<OrderManager> orderManagerProvider;
  /**
   * ChatMessageCountersManager, the seventh argument, named chatCountersManager.
   */
  private final Provider<ChatMessageCountersManager> chatCountersManagerProvider;
  /**
   * Eighth argument; ShopperHighNewUserTutorialUseCase_Factory is a factory that builds this type
   * from a TutorialViewTracker.
   */
  private final Provider<ShopperHighNewUserTutorialUseCase> shopperHighNewUserTutorialUseCaseProvider;
  /**
   * Supplies the ShopperAnalytics passed ninth; the field name differs from the type, and the
   * order-services and order-controller factories take the same type under other names.
   */
  private final Provider<ShopperAnalytics> valvavanAnalyticsManagerProvider;
  /**
   * NotificationDispatcher under the name localNotificationManager, tenth argument;
   * CustomNotificationsManager, a separate type, arrives thirteenth from
   * notificationsManagerProvider.
   */
  private final Provider<NotificationDispatcher> localNotificationManagerProvider;
  /**
   * FlowCheckProductUseCase and the next field's CheckProductServiceUseCase are separate types,
   * passed eleventh and twelfth.
   */
  private final Provider<FlowCheckProductUseCase> flowCheckProductUseCaseProvider;
  private final Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
  private final Provider<CustomNotificationsManager> notificationsManagerProvider;
  private final Provider<TooltipUserProductSuggestedUseCase> tooltipUserProductSuggestedUseCaseProvider;
  /**
   * MustShowTutorialUseCase, fifteenth, is the same type ShopperPerformanceViewModel_Factory
   * passes to its view model.
   */
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
  private final Provider<ProductManager> productManagerProvider;
  /**
   * BillStorage, named storageManager, goes in seventeenth.
   */
  private final Provider<BillStorage> storageManagerProvider;
  /**
   * ProfileManager comes eighteenth; several factories here read this type, so a single-instance
   * binding would make them all share one manager.
   */
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * ObserveOrderChangesUseCase goes nineteenth, just before the preferences and the experiment.
   */
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
  /**
   * AppPreferences, twentieth; ServicesModule_ProvideOrderServicesFactory also passes this type
   * into provideOrderServices.
   */
  private final Provider<AppPreferences> prefsManagerProvider;
  /**
   * Last argument; SetPickingTimeViewModel_Factory feeds the same experiment type to its view
   * model.
   */
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  /**
   * Only stores the providers; none of them is read until get(), so building the factory creates
   * no collaborator.
   */
  public ShopperProductDetailViewModel_Factory(Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider, Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<OrderManager> orderManagerProvider, Provider<ChatMessageCountersManager> chatCountersManagerProvider, Provider<ShopperHighNewUserTutorialUseCase> shopperHighNewUserTutorialUseCaseProvider, Provider<ShopperAnalytics> valvavanAnalyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<FlowCheckProductUseCase> flowCheckProductUseCaseProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<CustomNotificationsManager> notificationsManagerProvider, Provider<TooltipUserProductSuggestedUseCase> tooltipUserProductSuggestedUseCaseProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ProductManager> productManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.getReasonsByFlowUseCaseProvider = getReasonsByFlowUseCaseProvider;
    this.reportReasonByFlowUseCaseProvider = reportReasonByFlowUseCaseProvider;
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.chatCountersManagerProvider = chatCountersManagerProvider;
    this.shopperHighNewUserTutorialUseCaseProvider = shopperHighNewUserTutorialUseCaseProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
    this.flowCheckProductUseCaseProvider = flowCheckProductUseCaseProvider;
    this.checkProductServiceUseCaseProvider = checkProductServiceUseCaseProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.tooltipUserProductSuggestedUseCaseProvider = tooltipUserProductSuggestedUseCaseProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
    this.productManagerProvider = productManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public ShopperProductDetailViewModel get() {
    // All twenty-one providers are read left to right before the constructor runs, so a provider
    // that throws stops construction before any view model is made. This list must keep the same
    // order as newInstance's parameters.
    return newInstance(getReasonsByFlowUseCaseProvider.get(), reportReasonByFlowUseCaseProvider.get(), pickingViewModelProvider.get(), storeConditionsManagerProvider.get(), resourceProviderProvider.get(), orderManagerProvider.get(), chatCountersManagerProvider.get(), shopperHighNewUserTutorialUseCaseProvider.get(), valvavanAnalyticsManagerProvider.get(), localNotificationManagerProvider.get(), flowCheckProductUseCaseProvider.get(), checkProductServiceUseCaseProvider.get(), notificationsManagerProvider.get(), tooltipUserProductSuggestedUseCaseProvider.get(), mustShowTutorialUseCaseProvider.get(), productManagerProvider.get(), storageManagerProvider.get(), profileManagerProvider.get(), observeOrderChangesUseCaseProvider.get(), prefsManagerProvider.get(), showProductPriceExperimentProvider.get());
  }

  /**
   * Static entry that wraps the providers without reading them; its parameter list mirrors this
   * factory's constructor one to one.
   */
  public static ShopperProductDetailViewModel_Factory create(Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider, Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<OrderManager> orderManagerProvider, Provider<ChatMessageCountersManager> chatCountersManagerProvider, Provider<ShopperHighNewUserTutorialUseCase> shopperHighNewUserTutorialUseCaseProvider, Provider<ShopperAnalytics> valvavanAnalyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<FlowCheckProductUseCase> flowCheckProductUseCaseProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<CustomNotificationsManager> notificationsManagerProvider, Provider<TooltipUserProductSuggestedUseCase> tooltipUserProductSuggestedUseCaseProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ProductManager> productManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new ShopperProductDetailViewModel_Factory(getReasonsByFlowUseCaseProvider, reportReasonByFlowUseCaseProvider, pickingViewModelProvider, storeConditionsManagerProvider, resourceProviderProvider, orderManagerProvider, chatCountersManagerProvider, shopperHighNewUserTutorialUseCaseProvider, valvavanAnalyticsManagerProvider, localNotificationManagerProvider, flowCheckProductUseCaseProvider, checkProductServiceUseCaseProvider, notificationsManagerProvider, tooltipUserProductSuggestedUseCaseProvider, mustShowTutorialUseCaseProvider, productManagerProvider, storageManagerProvider, profileManagerProvider, observeOrderChangesUseCaseProvider, prefsManagerProvider, showProductPriceExperimentProvider);
  }

  /**
   * Direct path for callers that already hold all twenty-one objects; it makes no null checks and
   * passes each argument to the view model's constructor as given.
   */
  public static ShopperProductDetailViewModel newInstance(GetReasonsByFlowUseCase getReasonsByFlowUseCase, ReportReasonByFlowUseCase reportReasonByFlowUseCase, PickingViewModel pickingViewModel, StoreFeatureConditions storeConditionsManager, ResourceProvider resourceProvider, OrderManager orderManager, ChatMessageCountersManager chatCountersManager, ShopperHighNewUserTutorialUseCase shopperHighNewUserTutorialUseCase, ShopperAnalytics valvavanAnalyticsManager, NotificationDispatcher localNotificationManager, FlowCheckProductUseCase flowCheckProductUseCase, CheckProductServiceUseCase checkProductServiceUseCase, CustomNotificationsManager notificationsManager, TooltipUserProductSuggestedUseCase tooltipUserProductSuggestedUseCase, MustShowTutorialUseCase mustShowTutorialUseCase, ProductManager productManager, BillStorage storageManager, ProfileManager profileManager, ObserveOrderChangesUseCase observeOrderChangesUseCase, AppPreferences prefsManager, ShowProductPriceExperiment showProductPriceExperiment) {
    return new ShopperProductDetailViewModel(getReasonsByFlowUseCase, reportReasonByFlowUseCase, pickingViewModel, storeConditionsManager, resourceProvider, orderManager, chatCountersManager, shopperHighNewUserTutorialUseCase, valvavanAnalyticsManager, localNotificationManager, flowCheckProductUseCase, checkProductServiceUseCase, notificationsManager, tooltipUserProductSuggestedUseCase, mustShowTutorialUseCase, productManager, storageManager, profileManager, observeOrderChangesUseCase, prefsManager, showProductPriceExperiment);
  }
}
