package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.valvavan.gpsstatus.GPSStatusActivity;
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;
import com.valvavan.network.api.storage.StorageApi;
import com.valvavan.rennenia.flows.newactivation.viewmodels.NewShopperActivationViewModel;
import com.valvavan.rennenia.flows.reportproduct.viewmodels.ReportProductViewModel;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;
import com.valvavan.rennenia.flows.training.viewmodels.TrainingViewModel;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.managers.OrderSupportRequestManager;
import com.valvavan.rennenia.managers.missions.MissionsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.api.ApplicationApi;
import com.valvavan.rennenia.network.controllers.ApplicationController;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.network.controllers.ProfileController;
import com.valvavan.rennenia.network.controllers.SeekerApi;
import com.valvavan.rennenia.network.controllers.ShopperOrderController;
import com.valvavan.rennenia.network.controllers.ShopperProfileController;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.services.BaseProcessModel;
import com.valvavan.rennenia.services.GpsStateReceiver;
import com.valvavan.rennenia.services.GpsStateReceiver_Factory;
import com.valvavan.rennenia.services.LocationProcess;
import com.valvavan.rennenia.services.LocationProcess_Factory;
import com.valvavan.rennenia.ui.activities.ChatActivity;
import com.valvavan.rennenia.ui.viewModels.CallOptionsViewModel;
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.ui.viewModels.NotificationSettingsViewModel;
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel;
import com.valvavan.rennenia.ui.viewModels.RefundViewModel;
import com.valvavan.rennenia.ui.viewModels.ShopperPerformanceViewModel;
import com.valvavan.rennenia.ui.viewModels.SparkScanMissMatchViewModel;
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import com.valvavan.rennenia.usecases.AddWhimUseCase;
import com.valvavan.rennenia.usecases.CallShopperUseCase;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase;
import com.valvavan.rennenia.usecases.FlowCheckProductUseCase;
import com.valvavan.rennenia.usecases.GetProductInfoByEanUseCase;
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase;
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase;
import com.valvavan.rennenia.usecases.ShopperHighNewUserTutorialUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase;
import com.valvavan.rennenia.usecases.UploadAndReportBillUseCase;
import com.valvavan.rennenia.usecases.contactuser.AutoMessageContactUseCase;
import com.valvavan.rennenia.usecases.contactuser.CallContactUseCase;
import com.valvavan.rennenia.usecases.contactuser.RobotCallContactUseCase;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import com.valvavan.rennenia.utils.RateAppUtil;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;
import com.valvavan.rennenia.viewModels.InactiveShopperViewModel;
import com.valvavan.rennenia.viewModels.PaymentTimeoutViewModel;
import com.valvavan.rennenia.viewModels.PendingActionsDialogViewModel;
import com.valvavan.rennenia.viewModels.PhotoProfileConfirmationViewModel;
import com.valvavan.rennenia.viewModels.ScanQRViewModel;
import com.valvavan.rennenia.viewModels.SeekerViewModel;
import com.valvavan.rennenia.viewModels.base.MainActivityViewModel;
import com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel;
import com.valvavan.rennenia.viewModels.chat.ListChatViewModel;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.valvavan.rennenia.viewModels.missions.MissionDetailsViewModel;
import com.valvavan.rennenia.viewModels.missions.MissionProductDetailViewModel;
import com.valvavan.rennenia.viewModels.missions.MissionsViewModel;
import com.valvavan.rennenia.viewModels.order.DetailOrderDeliveredViewModel;
import com.valvavan.rennenia.viewModels.order.InProgressOrdersViewModel;
import com.valvavan.rennenia.viewModels.order.IncidentsViewModel;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;
import com.valvavan.rennenia.viewModels.order.ReportPhotoBillViewModel;
import com.valvavan.rennenia.viewModels.order.ReportWeighableProductsViewModel;
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel;
import com.valvavan.rennenia.viewModels.order.RequireAmountViewModel;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import com.valvavan.rennenia.viewModels.order.SetPickingTimeViewModel;
import com.valvavan.rennenia.viewModels.order.StateOrdersViewModel;
import com.valvavan.rennenia.viewModels.order.UserSuggestedSubstitutionViewModel;
import com.valvavan.rennenia.viewModels.order.ValidateOrderDeliveryViewModel;
import com.valvavan.rennenia.viewModels.payless.PaylessBarcodeViewModel;
import com.valvavan.rennenia.viewModels.payless.PaylessPinCodeViewModel;
import com.valvavan.rennenia.viewModels.product.EditPriceProductViewModel;
import com.valvavan.rennenia.viewModels.product.ProductSubstitutionViewModel;
import com.valvavan.rennenia.viewModels.product.ShopperProductDetailViewModel;
import com.valvavan.rennenia.viewModels.profile.MyCategoriesViewModel;
import com.valvavan.rennenia.viewModels.profile.OrdersHistoryViewModel;
import com.valvavan.rennenia.viewModels.profile.PhysicalStoresViewModel;
import com.valvavan.rennenia.viewModels.profile.ProfileFragmentViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperActivateViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import com.valvavan.rennenia.viewModels.scan.ScannerViewModel;
import com.valvavan.rennenia.viewModels.store.StoreOrderDetailViewModel;
import com.valvavan.rennenia.viewModels.store.StoreOrdersViewModel;
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import com.valvavan.rennenia.viewModels.support.live.LastTypificationDialogUseCase;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.rennenia.viewModels.support.live.PreventBadTypificationDialogUseCase;
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;
import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportTicketFormViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import com.valvavan.rennenia.viewModels.widget.OrderActionWidgetViewModel;
import com.rennenia.chat.api.ChatApi;
import com.rennenia.chat.controllers.ChatControllerV2;
import com.rennenia.chat.viewmodels.VoiceNoteViewModel;
import com.rennenia.environment.EnvironmentPreferences;
import com.rennenia.firebase.ImageUploader;
import com.rennenia.firebase.controllers.RealtimeController;
import com.rennenia.location.LocationController;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;
import java.util.Set;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponents {
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements ApplicationComponent.Builder {
        private MainApplication mainApplication;

        @Override
        public Builder application(MainApplication mainApplication) {
            this.mainApplication = Preconditions.checkNotNull(mainApplication);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(this.mainApplication, MainApplication.class);
            return new AppComponent(new AppModule(), new NetworkModule(), new HttpModule(), new ChatModule(), new SessionModule(), new StorageModule(), new BindingsModule(), new VoiceNoteModule(), new ApiModule(), new ShopperApiModule(), new ControllersModule(), new ServicesModule(), this.mainApplication);
        }
    }

    private static final class AppComponent implements ApplicationComponent {
        private Provider<MainApplication> mainApplicationProvider;
        private Provider<Context> contextProvider;
        private Provider<AppPreferences> appPreferencesProvider;
        private Provider<com.google.firebase.database.c> firebaseDatabaseProvider;
        private Provider<DeviceManager> deviceManagerProvider;
        private Provider<NotificationSoundManager> notificationSoundManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<Gson> gsonProvider;
        private Provider<String> stringProvider2;
        private Provider<EnvironmentPreferences> environmentPreferencesProvider;
        private Provider<EnvironmentConfig> environmentConfigProvider;
        private Provider<KeyValueStorage> keyValueStorageProvider;
        private Provider<String> stringProvider3;
        private Provider<String> stringProvider4;
        private Provider<Headers> headersProvider;
        private Provider<NetworkStateChecker> networkStateCheckerProvider;
        private Provider<RequestTracker> requestTrackerProvider;
        private Provider<RequestFilter> requestFilterProvider;
        private Provider<RequestFilter> secondaryRequestFilterProvider;
        private Provider<HttpLogger> httpLoggerProvider;
        private Provider<Interceptor> interceptorProvider;
        private Provider<String> stringProvider;
        private Provider<EndpointConfig> endpointConfigProvider;
        private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<AuthApi> authApiProvider;
        private Provider<SessionEventBus> sessionEventBusProvider;
        private Provider<KeyValueStorage> secondaryKeyValueStorageProvider;
        private Provider<SessionManager> sessionManagerProvider;
        private Provider<Authenticator> authenticatorProvider;
        private Provider<Retrofit> retrofitProvider2;
        private Provider<ShopperProfileApi> shopperProfileApiProvider;
        private Provider<ShopperStatusApi> shopperStatusApiProvider;
        private Provider<ApplicationService> applicationServiceProvider;
        private Provider<ApplicationVersionApi> applicationVersionApiProvider;
        private Provider<UploadClient> uploadClientProvider;
        private Provider<HelpCenterApi> helpCenterApiProvider;
        private Provider<PushApi> pushApiProvider;
        private Provider<FraudPreventionApi> fraudPreventionApiProvider;
        private Provider<SeekerService> seekerServiceProvider;
        private Provider<ScanApi> scanApiProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        private Provider<RealtimeApi> realtimeApiProvider;
        private Provider<RealtimeRepository> realtimeRepositoryProvider;
        private Provider<RealtimeController> realtimeControllerProvider;
        private Provider<LocationController> locationControllerProvider;
        private Provider<OrdersApi> ordersApiProvider;
        private Provider<LocalStorage> localStorageProvider;
        private Provider<ShopperProfileRepository> shopperProfileRepositoryProvider;
        private Provider<FeatureFlagManager> featureFlagManagerProvider;
        private Provider<ShopperProfileController> shopperProfileControllerProvider;
        private Provider<Clock> clockProvider;
        private Provider<ShopperStatusManager> shopperStatusManagerProvider;
        private Provider<ProfileManager> profileManagerProvider;
        private Provider<OrdersHistoryApi> ordersHistoryApiProvider;
        private Provider<OrdersHistoryController> ordersHistoryControllerProvider;
        private Provider<ProfileController> profileControllerProvider;
        private Provider<IncidentsApi> incidentsApiProvider;
        private Provider<ScannerApi> scannerApiProvider;
        private Provider<CategoriesApi> categoriesApiProvider;
        private Provider<OrdersRemoteDataSource> ordersRemoteDataSourceProvider;
        private Provider<ShopperOrderController> shopperOrderControllerProvider;
        private Provider<OrderProvider> orderProviderProvider;
        private Provider<MissionsCache> missionsCacheProvider;
        private Provider<CustomNotificationsApi> customNotificationsApiProvider;
        private Provider<CustomNotificationsRepository> customNotificationsRepositoryProvider;
        private Provider<ScanRepository> scanRepositoryProvider;
        private Provider<OrderManager> orderManagerProvider;
        private Provider<BaseProfileManager> baseProfileManagerProvider;
        private Provider<NotificationPresenter> notificationPresenterProvider;
        private Provider<CustomNotificationsManager> customNotificationsManagerProvider;
        private Provider<ProductsApi> productsApiProvider;
        private Provider<CatalogApi> catalogApiProvider;
        private Provider<ProductsRepository> productsRepositoryProvider;
        private Provider<ProductManager> productManagerProvider;
        private Provider<PickingViewModel> pickingViewModelProvider;
        private Provider<GpsStateReceiver> gpsStateReceiverProvider;
        private Provider<MissionsApi> missionsApiProvider;
        private Provider<MissionsRepository> missionsRepositoryProvider;
        private Provider<MissionsManager> missionsManagerProvider;
        private Provider<HelpCenterRepository> helpCenterRepositoryProvider;
        private Provider<NoLiveSupportManager> noLiveSupportManagerProvider;
        private Provider<BaseCustomNotificationsManager> baseCustomNotificationsManagerProvider;
        private Provider<ShopperProfileViewModel> shopperProfileViewModelProvider;
        private Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;
        private Provider<ApplicationApi> applicationApiProvider;
        private Provider<ApplicationRepository> applicationRepositoryProvider;
        private Provider<ExperimentsManager> experimentsManagerProvider;
        private Provider<LocationProcess> locationProcessProvider;
        private Provider<ConnectivityMonitor> connectivityMonitorProvider;
        private Provider<ChatActivitySubcomponent.Factory> chatActivityInjectorFactoryProvider;
        private Provider<GpsStatusActivitySubcomponent.Factory> gpsStatusActivityInjectorFactoryProvider;
        private Provider<NoLiveSupportViewModel> noLiveSupportViewModelProvider;
        private Provider<NoLiveSupportCategoriesViewModel> noLiveSupportCategoriesViewModelProvider;
        private Provider<NoLiveSupportTicketFormViewModel> noLiveSupportTicketFormViewModelProvider;
        private Provider<NoLiveSupportArticleViewModel> noLiveSupportArticleViewModelProvider;
        private Provider<ChatService> chatServiceProvider;
        private Provider<ChatApi> chatApiProvider;
        private Provider<LiveSupportRepository> liveSupportRepositoryProvider;
        private Provider<SupportOrdersProvider> supportOrdersProviderProvider;
        private Provider<SupportChatRepository> supportChatRepositoryProvider;
        private Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
        private Provider<LastTypificationDialogUseCase> lastTypificationDialogUseCaseProvider;
        private Provider<PreventBadTypificationDialogUseCase> preventBadTypificationDialogUseCaseProvider;
        private Provider<SupportDialogUseCases> supportDialogUseCasesProvider;
        private Provider<LiveSupportViewModel> liveSupportViewModelProvider;
        private Provider<NoLiveSupportRequestsViewModel> noLiveSupportRequestsViewModelProvider;
        private Provider<TicketHistoryViewModel> ticketHistoryViewModelProvider;
        private Provider<ReplyTicketViewModel> replyTicketViewModelProvider;
        private Provider<RequestChargeViewModel> requestChargeViewModelProvider;
        private Provider<com.valvavan.network.api.storage.StorageService> storageServiceProvider;
        private Provider<StorageApi> storageApiProvider;
        private Provider<ImageCompressor> imageCompressorProvider;
        private Provider<ImageUploader> imageUploaderProvider;
        private Provider<PhotoUploader> photoUploaderProvider;
        private Provider<DeliverReceptionViewModel> deliverReceptionViewModelProvider;
        private Provider<ApplicationController> applicationControllerProvider;
        private Provider<FraudPreventionController> fraudPreventionControllerProvider;
        private Provider<OnBoardingViewModel> onBoardingViewModelProvider;
        private Provider<ScannerRepository> scannerRepositoryProvider;
        private Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;
        private Provider<ScannerViewModel> scannerViewModelProvider;
        private Provider<ScanResultViewModel> scanResultViewModelProvider;
        private Provider<OrderSupportRequestManager> orderSupportRequestManagerProvider;
        private Provider<ShopperSession> shopperSessionProvider;
        private Provider<CallToUserUseCase> callToUserUseCaseProvider;
        private Provider<ChatControllerV2> chatControllerV2Provider;
        private Provider<ContactExperiment> contactExperimentProvider;
        private Provider<StorekeeperChatViewModel> storekeeperChatViewModelProvider;
        private Provider<VoiceNoteApi> voiceNoteApiProvider;
        private Provider<VoiceNoteRepository> voiceNoteRepositoryProvider;
        private Provider<VoiceNoteViewModel> voiceNoteViewModelProvider;
        private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
        private Provider<SeekerApi> seekerApiProvider;
        private Provider<SeekerViewModel> seekerViewModelProvider;
        private Provider<OrdersHistoryViewModel> ordersHistoryViewModelProvider;
        private Provider<GeneralRequestViewModel> generalRequestViewModelProvider;
        private Provider<ScreenFlowViewModel> screenFlowViewModelProvider;
        private Provider<ShowNotificationUseCase> showNotificationUseCaseProvider;
        private Provider<ProductSubstitutionViewModel> productSubstitutionViewModelProvider;
        private Provider<PhotoViewerViewModel> photoViewerViewModelProvider;
        private Provider<ScanQRViewModel> scanQRViewModelProvider;
        private Provider<NotificationsViewModel> notificationsViewModelProvider;
        private Provider<RemovedProductViewModel> removedProductViewModelProvider;
        private Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
        private Provider<ComboDetailViewModel> comboDetailViewModelProvider;
        private Provider<ConfirmProductChangeUseCase> confirmProductChangeUseCaseProvider;
        private Provider<TutorialsApi> tutorialsApiProvider;
        private Provider<TutorialsRemoteDataSource> tutorialsRemoteDataSourceProvider;
        private Provider<TutorialsRepository> tutorialsRepositoryProvider;
        private Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
        private Provider<CallContactUseCase> callContactUseCaseProvider;
        private Provider<RobotCallContactUseCase> robotCallContactUseCaseProvider;
        private Provider<AutoMessageContactUseCase> autoMessageContactUseCaseProvider;
        private Provider<ContactUserUseCase> contactUserUseCaseProvider;
        private Provider<ReviewChangeViewModel> reviewChangeViewModelProvider;
        private Provider<AddWhimUseCase> addWhimUseCaseProvider;
        private Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
        private Provider<AddManuallyProductViewModel> addManuallyProductViewModelProvider;
        private Provider<ConfirmCameraViewModel> confirmCameraViewModelProvider;
        private Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider;
        private Provider<AddProductUseCase> addProductUseCaseProvider;
        private Provider<ProductChangeViewModel> productChangeViewModelProvider;
        private Provider<FindProductViewModel> findProductViewModelProvider;
        private Provider<TrainingPreferences> trainingPreferencesProvider;
        private Provider<TrainingIntroViewModel> trainingIntroViewModelProvider;
        private Provider<TrainingViewModel> trainingViewModelProvider;
        private Provider<FrequentQuestionsRepository> frequentQuestionsRepositoryProvider;
        private Provider<FrequentQuestionsViewModel> frequentQuestionsViewModelProvider;
        private Provider<FrequentQuestionsStepsViewModel> frequentQuestionsStepsViewModelProvider;
        private Provider<CallOptionsViewModel> callOptionsViewModelProvider;
        private Provider<NpsApi> npsApiProvider;
        private Provider<NpsRepository> npsRepositoryProvider;
        private Provider<NPSViewModel> npsViewModelProvider;
        private Provider<PaymentTimeoutViewModel> paymentTimeoutViewModelProvider;
        private Provider<PendingActionsDialogViewModel> pendingActionsDialogViewModelProvider;
        private Provider<SparkScanMissMatchViewModel> sparkScanMissMatchViewModelProvider;
        private Provider<FraudCheckViewModel> fraudCheckViewModelProvider;
        private Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider;
        private Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider;
        private Provider<ShopperHighNewUserTutorialUseCase> shopperHighNewUserTutorialUseCaseProvider;
        private Provider<FlowCheckProductUseCase> flowCheckProductUseCaseProvider;
        private Provider<TooltipUserProductSuggestedUseCase> tooltipUserProductSuggestedUseCaseProvider;
        private Provider<ShopperProductDetailViewModel> shopperProductDetailViewModelProvider;
        private Provider<ShopperActivateViewModel> shopperActivateViewModelProvider;
        private Provider<RequestRTViewModel> requestRTViewModelProvider;
        private Provider<OrderTimerUseCase> orderTimerUseCaseProvider;
        private Provider<ShopperLevelUseCase> shopperLevelUseCaseProvider;
        private Provider<GetProductInfoByEanUseCase> getProductInfoByEanUseCaseProvider;
        private Provider<OrdersInProgressViewModel> ordersInProgressViewModelProvider;
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;
        private Provider<PhysicalStoresViewModel> physicalStoresViewModelProvider;
        private Provider<ShopperStatusViewModel> shopperStatusViewModelProvider;
        private Provider<CategoriesRepository> categoriesRepositoryProvider;
        private Provider<MyCategoriesViewModel> myCategoriesViewModelProvider;
        private Provider<ReportPhotoBillViewModel> reportPhotoBillViewModelProvider;
        private Provider<IncidentsRepository> incidentsRepositoryProvider;
        private Provider<IncidentsViewModel> incidentsViewModelProvider;
        private Provider<RequireAmountViewModel> requireAmountViewModelProvider;
        private Provider<InProgressOrdersViewModel> inProgressOrdersViewModelProvider;
        private Provider<SetPickingTimeViewModel> setPickingTimeViewModelProvider;
        private Provider<ListChatViewModel> listChatViewModelProvider;
        private Provider<StateOrdersViewModel> stateOrdersViewModelProvider;
        private Provider<CallShopperUseCase> callShopperUseCaseProvider;
        private Provider<DetailOrderDeliveredViewModel> detailOrderDeliveredViewModelProvider;
        private Provider<OrderChangesViewModel> orderChangesViewModelProvider;
        private Provider<ProfileFragmentViewModel> profileFragmentViewModelProvider;
        private Provider<RateAppUtil> rateAppUtilProvider;
        private Provider<DeliveryFeedbackUseCase> deliveryFeedbackUseCaseProvider;
        private Provider<ValidateOrderDeliveryViewModel> validateOrderDeliveryViewModelProvider;
        private Provider<EditPriceProductViewModel> editPriceProductViewModelProvider;
        private Provider<ReportWeighableProductsViewModel> reportWeighableProductsViewModelProvider;
        private Provider<MissionDetailsViewModel> missionDetailsViewModelProvider;
        private Provider<MissionsViewModel> missionsViewModelProvider;
        private Provider<MissionProductDetailViewModel> missionProductDetailViewModelProvider;
        private Provider<PaylessApi> paylessApiProvider;
        private Provider<PaylessRepository> paylessRepositoryProvider;
        private Provider<PaylessManager> paylessManagerProvider;
        private Provider<UploadAndReportBillUseCase> uploadAndReportBillUseCaseProvider;
        private Provider<OrderActionWidgetViewModel> orderActionWidgetViewModelProvider;
        private Provider<OrderDetailActionViewModel> orderDetailActionViewModelProvider;
        private Provider<PaylessBarcodeViewModel> paylessBarcodeViewModelProvider;
        private Provider<PaylessNotificationViewModel> paylessNotificationViewModelProvider;
        private Provider<PaylessPinCodeViewModel> paylessPinCodeViewModelProvider;
        private Provider<UserSuggestedSubstitutionViewModel> userSuggestedSubstitutionViewModelProvider;
        private Provider<RefundViewModel> refundViewModelProvider;
        private Provider<InactiveShopperViewModel> inactiveShopperViewModelProvider;
        private Provider<PhotoProfileConfirmationViewModel> photoProfileConfirmationViewModelProvider;
        private Provider<ReportProductViewModel> reportProductViewModelProvider;
        private Provider<NewShopperActivationViewModel> newShopperActivationViewModelProvider;
        private Provider<StoreOrdersViewModel> storeOrdersViewModelProvider;
        private Provider<StoreOrderDetailViewModel> storeOrderDetailViewModelProvider;
        private Provider<DeviceVerificationViewModel> deviceVerificationViewModelProvider;
        private Provider<CheckoutPendingActionsViewModel> checkoutPendingActionsViewModelProvider;
        private Provider<PerformanceApi> performanceApiProvider;
        private Provider<PerformanceRepository> performanceRepositoryProvider;
        private Provider<ShopperPerformanceViewModel> shopperPerformanceViewModelProvider;
        private Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final AppComponent appComponent = this;
        private final VoiceNoteModule voiceNoteModule;
        private final ControllersModule controllersModule;
        private final BindingsModule bindingsModule;
        private final NetworkModule networkModule;
        private final HttpModule httpModule;

        static Provider getAppPreferencesProvider(AppComponent component) {
            return component.appPreferencesProvider;
        }

        static Provider getSessionManagerProvider(AppComponent component) {
            return component.sessionManagerProvider;
        }

        static Provider getAnalyticsTrackerProvider(AppComponent component) {
            return component.analyticsTrackerProvider;
        }

        static Provider getNotificationSoundManagerProvider(AppComponent component) {
            return component.notificationSoundManagerProvider;
        }

        static Provider getExperimentsManagerProvider(AppComponent component) {
            return component.experimentsManagerProvider;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return dagger.android.b.a(getActivityInjectorFactoriesOfObject(), ImmutableMap.of());
        }

        private NetworkStateChecker getNetworkStateChecker() {
            return new NetworkStateChecker(this.contextProvider.get());
        }

        private Headers getHeaders() {
            return NetworkModule_ProvideHeadersFactory.provideHeaders(this.networkModule, this.stringProvider2.get(), this.stringProvider3.get(), getString(), this.appPreferencesProvider.get());
        }

        private void initialize(AppModule appModule, NetworkModule networkModule, HttpModule httpModule, ChatModule chatModule, SessionModule sessionModule, StorageModule storageModule, BindingsModule bindingsModule, VoiceNoteModule voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ControllersModule controllersModule, ServicesModule servicesModule, MainApplication mainApplication) {
            this.mainApplicationProvider = InstanceFactory.create(mainApplication);
            this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, this.mainApplicationProvider));
            this.appPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModule, this.contextProvider));
            this.firebaseDatabaseProvider = DoubleCheck.provider(AppModule_ProvideFirebaseDatabaseFactory.create(appModule));
            this.deviceManagerProvider = DoubleCheck.provider(AppModule_ProvideDeviceManagerFactory.create(appModule, this.contextProvider));
            this.notificationSoundManagerProvider = DoubleCheck.provider(AppModule_ProvideNotificationSoundManagerFactory.create(appModule));
            this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule, this.mainApplicationProvider));
            this.gsonProvider = DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(httpModule));
            this.stringProvider2 = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(appModule, this.contextProvider));
            this.environmentPreferencesProvider = SingleCheck.provider(EnvironmentPreferences_Factory.create(this.contextProvider));
            this.environmentConfigProvider = DoubleCheck.provider(EnvironmentConfig_Factory.create(this.environmentPreferencesProvider, this.contextProvider));
            this.keyValueStorageProvider = DoubleCheck.provider(SessionModule_ProvideKeyValueStorageFactory.create(sessionModule, this.contextProvider, this.environmentConfigProvider));
            this.stringProvider3 = DoubleCheck.provider(SessionModule_ProvideAuthTokenFactory.create(sessionModule, this.keyValueStorageProvider));
            this.stringProvider4 = HttpModule_ProvideUserAgentFactory.create(httpModule, this.contextProvider, this.appPreferencesProvider);
            this.headersProvider = NetworkModule_ProvideHeadersFactory.create(networkModule, this.stringProvider2, this.stringProvider3, this.stringProvider4, this.appPreferencesProvider);
            this.networkStateCheckerProvider = NetworkStateChecker_Factory.create(this.contextProvider);
            this.requestTrackerProvider = DoubleCheck.provider(RequestTracker_Factory.create(this.appPreferencesProvider));
            this.requestFilterProvider = NetworkModule_ProvideRequestFilterFactory.create(networkModule);
            this.secondaryRequestFilterProvider = NetworkModule_ProvideSecondaryRequestFilterFactory.create(networkModule);
            this.httpLoggerProvider = BindingsModule_ProvideHttpLoggerFactory.create(bindingsModule);
            this.interceptorProvider = HttpModule_ProvideInterceptorFactory.create(httpModule, this.appPreferencesProvider, this.headersProvider, this.networkStateCheckerProvider, this.requestTrackerProvider, this.requestFilterProvider, this.secondaryRequestFilterProvider, this.httpLoggerProvider);
            this.stringProvider = NetworkModule_ProvideBaseUrlFactory.create(networkModule, this.appPreferencesProvider, this.environmentConfigProvider);
            this.endpointConfigProvider = DoubleCheck.provider(NetworkModule_ProvideEndpointConfigFactory.create(networkModule, this.stringProvider));
            this.okHttpClientBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientBuilderFactory.create(httpModule, this.interceptorProvider, this.endpointConfigProvider));
            this.retrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModule, this.interceptorProvider, this.stringProvider, this.gsonProvider));
            this.authApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModule, this.retrofitProvider));
            this.sessionEventBusProvider = DoubleCheck.provider(SessionEventBus_Factory.create());
            this.secondaryKeyValueStorageProvider = DoubleCheck.provider(SessionModule_ProvideSecondaryKeyValueStorageFactory.create(sessionModule, this.contextProvider, this.environmentConfigProvider));
            this.sessionManagerProvider = DoubleCheck.provider(SessionModule_ProvideSessionManagerFactory.create(sessionModule, this.contextProvider, this.keyValueStorageProvider, this.secondaryKeyValueStorageProvider));
            this.authenticatorProvider = DoubleCheck.provider(AppModule_ProvideAuthenticatorFactory.create(appModule, this.contextProvider, this.appPreferencesProvider, this.authApiProvider, this.sessionEventBusProvider, this.sessionManagerProvider));
            this.retrofitProvider2 = DoubleCheck.provider(HttpModule_ProvideAuthenticatedRetrofitFactory.create(httpModule, this.okHttpClientBuilderProvider, this.stringProvider, this.gsonProvider, this.authenticatorProvider));
            this.shopperProfileApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideShopperProfileApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.shopperStatusApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideShopperStatusApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.applicationServiceProvider = DoubleCheck.provider(ApiModule_ProvideApplicationServiceFactory.create(apiModule, this.retrofitProvider2));
            this.applicationVersionApiProvider = DoubleCheck.provider(ApiModule_ProvideApplicationVersionApiFactory.create(apiModule, this.retrofitProvider2));
            this.uploadClientProvider = DoubleCheck.provider(UploadClient_Factory.create(this.stringProvider, this.interceptorProvider, this.appPreferencesProvider, this.gsonProvider));
            this.helpCenterApiProvider = DoubleCheck.provider(ApiModule_ProvideHelpCenterApiFactory.create(apiModule, this.retrofitProvider2));
            this.pushApiProvider = DoubleCheck.provider(ApiModule_ProvidePushApiFactory.create(apiModule, this.retrofitProvider2));
            this.fraudPreventionApiProvider = DoubleCheck.provider(ApiModule_ProvideFraudPreventionApiFactory.create(apiModule, this.retrofitProvider2));
            this.seekerServiceProvider = DoubleCheck.provider(ShopperApiModule_ProvideSeekerServiceFactory.create(shopperApiModule, this.retrofitProvider2));
            this.scanApiProvider = DoubleCheck.provider(ApiModule_ProvideScanApiFactory.create(apiModule, this.retrofitProvider2));
            this.analyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModule, this.contextProvider));
            this.realtimeApiProvider = DoubleCheck.provider(StorageModule_ProvideRealtimeApiFactory.create(storageModule, this.retrofitProvider2));
            this.realtimeRepositoryProvider = RealtimeRepository_Factory.create(this.realtimeApiProvider);
            this.realtimeControllerProvider = DoubleCheck.provider(RealtimeController_Factory.create(this.realtimeRepositoryProvider));
            this.locationControllerProvider = DoubleCheck.provider(LocationController_Factory.create(this.contextProvider));
            this.ordersApiProvider = DoubleCheck.provider(ApiModule_ProvideOrdersApiFactory.create(apiModule, this.retrofitProvider2));
            this.localStorageProvider = DoubleCheck.provider(LocalStorage_Factory.create(this.contextProvider));
            this.shopperProfileRepositoryProvider = ShopperProfileRepository_Factory.create(this.shopperProfileApiProvider, this.shopperStatusApiProvider);
            this.featureFlagManagerProvider = DoubleCheck.provider(BindingsModule_ProvideFeatureFlagManagerFactory.create(bindingsModule, this.localStorageProvider));
            this.shopperProfileControllerProvider = ShopperProfileController_Factory.create(this.shopperProfileRepositoryProvider, this.featureFlagManagerProvider, this.appPreferencesProvider, this.sessionEventBusProvider, this.environmentConfigProvider, this.sessionManagerProvider);
            this.clockProvider = DoubleCheck.provider(Clock_Factory.create());
            this.shopperStatusManagerProvider = ShopperStatusManager_Factory.create(this.analyticsTrackerProvider, this.shopperProfileRepositoryProvider, this.appPreferencesProvider, this.realtimeControllerProvider, this.locationControllerProvider);
            this.profileManagerProvider = DoubleCheck.provider(ProfileManager_Factory.create(this.shopperProfileControllerProvider, this.clockProvider, this.gsonProvider, this.shopperStatusManagerProvider, this.appPreferencesProvider, this.sessionManagerProvider, this.featureFlagManagerProvider));
            this.ordersHistoryApiProvider = DoubleCheck.provider(ApiModule_ProvideOrdersHistoryApiFactory.create(apiModule, this.retrofitProvider2));
            this.ordersHistoryControllerProvider = DoubleCheck.provider(ControllersModule_ProvideOrdersHistoryControllerFactory.create(controllersModule, this.ordersHistoryApiProvider, this.ordersApiProvider, this.appPreferencesProvider, this.localStorageProvider));
            this.profileControllerProvider = DoubleCheck.provider(ControllersModule_ProvideProfileControllerFactory.create(controllersModule, this.shopperProfileControllerProvider));
            this.incidentsApiProvider = DoubleCheck.provider(ServicesModule_ProvideIncidentsApiFactory.create(servicesModule, this.retrofitProvider2));
            this.scannerApiProvider = DoubleCheck.provider(ServicesModule_ProvideScannerApiFactory.create(servicesModule, this.retrofitProvider2));
            this.categoriesApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideCategoriesApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.ordersRemoteDataSourceProvider = OrdersRemoteDataSource_Factory.create(this.ordersApiProvider);
            this.shopperOrderControllerProvider = ControllersModule_ProvideShopperOrderControllerFactory.create(controllersModule, this.ordersRemoteDataSourceProvider, this.localStorageProvider, this.profileManagerProvider);
            this.orderProviderProvider = DoubleCheck.provider(OrderProvider_Factory.create(this.shopperOrderControllerProvider, this.profileManagerProvider, this.sessionManagerProvider));
            this.missionsCacheProvider = DoubleCheck.provider(MissionsCache_Factory.create());
            this.customNotificationsApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideCustomNotificationsApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.customNotificationsRepositoryProvider = CustomNotificationsRepository_Factory.create(this.customNotificationsApiProvider);
            this.scanRepositoryProvider = ScanRepository_Factory.create(this.scanApiProvider);
            this.orderManagerProvider = DoubleCheck.provider(OrderManager_Factory.create(this.orderProviderProvider, this.scanRepositoryProvider, this.shopperOrderControllerProvider, this.localStorageProvider));
            this.baseProfileManagerProvider = DoubleCheck.provider(BindingsModule_ProvideBaseProfileManagerFactory.create(bindingsModule, this.profileManagerProvider));
            this.notificationPresenterProvider = NotificationPresenter_Factory.create(this.baseProfileManagerProvider, this.realtimeControllerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider);
            this.customNotificationsManagerProvider = DoubleCheck.provider(CustomNotificationsManager_Factory.create(this.customNotificationsRepositoryProvider, this.orderManagerProvider, this.notificationPresenterProvider));
            this.productsApiProvider = DoubleCheck.provider(ApiModule_ProvideProductsApiFactory.create(apiModule, this.retrofitProvider2));
            this.catalogApiProvider = DoubleCheck.provider(ApiModule_ProvideCatalogApiFactory.create(apiModule, this.retrofitProvider2));
            this.productsRepositoryProvider = ProductsRepository_Factory.create(this.productsApiProvider, this.catalogApiProvider);
            this.productManagerProvider = DoubleCheck.provider(ProductManager_Factory.create(this.productsRepositoryProvider, this.orderProviderProvider, this.localStorageProvider));
            this.pickingViewModelProvider = DoubleCheck.provider(PickingViewModel_Factory.create(this.customNotificationsManagerProvider, this.orderManagerProvider, this.productManagerProvider, this.profileManagerProvider, this.analyticsTrackerProvider, this.clockProvider, this.featureFlagManagerProvider));
            this.gpsStateReceiverProvider = DoubleCheck.provider(GpsStateReceiver_Factory.create(this.analyticsTrackerProvider));
            this.missionsApiProvider = DoubleCheck.provider(ServicesModule_ProvideMissionsApiFactory.create(servicesModule, this.retrofitProvider2));
            this.missionsRepositoryProvider = MissionsRepository_Factory.create(this.missionsApiProvider);
            this.missionsManagerProvider = DoubleCheck.provider(MissionsManager_Factory.create(this.missionsCacheProvider, this.missionsRepositoryProvider));
            this.helpCenterRepositoryProvider = HelpCenterRepository_Factory.create(this.helpCenterApiProvider);
            this.noLiveSupportManagerProvider = DoubleCheck.provider(NoLiveSupportManager_Factory.create(this.analyticsTrackerProvider, this.helpCenterRepositoryProvider, this.environmentConfigProvider));
            this.baseCustomNotificationsManagerProvider = DoubleCheck.provider(BindingsModule_ProvideBaseCustomNotificationsManagerFactory.create(bindingsModule, this.customNotificationsManagerProvider));
            this.shopperProfileViewModelProvider = DoubleCheck.provider(ShopperProfileViewModel_Factory.create(this.profileManagerProvider, this.appPreferencesProvider));
            this.chatMessageCountersManagerProvider = DoubleCheck.provider(ChatMessageCountersManager_Factory.create(this.appPreferencesProvider, this.firebaseDatabaseProvider, this.orderProviderProvider, this.analyticsTrackerProvider));
            this.applicationApiProvider = ApplicationApi_Factory.create(this.applicationServiceProvider, this.applicationVersionApiProvider, this.uploadClientProvider);
            this.applicationRepositoryProvider = ApplicationRepository_Factory.create(this.applicationApiProvider);
            this.experimentsManagerProvider = DoubleCheck.provider(ExperimentsManager_Factory.create());
            this.locationProcessProvider = DoubleCheck.provider(LocationProcess_Factory.create(this.profileManagerProvider, this.applicationRepositoryProvider, this.locationControllerProvider, this.experimentsManagerProvider, this.contextProvider));
            this.connectivityMonitorProvider = DoubleCheck.provider(BindingsModule_ProvideConnectivityMonitorFactory.create(bindingsModule, SchedulerProvider_Factory.create()));
            this.chatActivityInjectorFactoryProvider = new Provider<ChatActivitySubcomponent.Factory>() {
                @Override
                public ChatActivitySubcomponent.Factory get() {
                    return new ChatSubcomponentBuilder(AppComponent.getAppComponent(AppComponent.this));
                }
            };
            this.gpsStatusActivityInjectorFactoryProvider = new Provider<GpsStatusActivitySubcomponent.Factory>() {
                @Override
                public GpsStatusActivitySubcomponent.Factory get() {
                    return new GpsStatusSubcomponentBuilder(AppComponent.getAppComponent(AppComponent.this));
                }
            };
            this.noLiveSupportViewModelProvider = NoLiveSupportViewModel_Factory.create(this.appPreferencesProvider, this.analyticsTrackerProvider, this.helpCenterRepositoryProvider, this.noLiveSupportManagerProvider, this.profileManagerProvider, this.featureFlagManagerProvider);
            this.noLiveSupportCategoriesViewModelProvider = NoLiveSupportCategoriesViewModel_Factory.create(this.noLiveSupportManagerProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.featureFlagManagerProvider);
            this.noLiveSupportTicketFormViewModelProvider = NoLiveSupportTicketFormViewModel_Factory.create(this.noLiveSupportManagerProvider, this.featureFlagManagerProvider, this.analyticsTrackerProvider, this.baseProfileManagerProvider, this.appPreferencesProvider, this.environmentConfigProvider);
            this.noLiveSupportArticleViewModelProvider = NoLiveSupportArticleViewModel_Factory.create(this.helpCenterRepositoryProvider, this.baseProfileManagerProvider, this.appPreferencesProvider, this.featureFlagManagerProvider);
            this.chatServiceProvider = ChatModule_ProvideChatServiceFactory.create(chatModule, this.retrofitProvider2);
            this.chatApiProvider = ChatApi_Factory.create(this.chatServiceProvider);
            this.liveSupportRepositoryProvider = LiveSupportRepository_Factory.create(this.helpCenterRepositoryProvider, this.chatApiProvider);
            this.supportOrdersProviderProvider = SupportOrdersProvider_Factory.create(this.orderProviderProvider, this.analyticsTrackerProvider);
        }

        private void initialize2(AppModule appModule, NetworkModule networkModule, HttpModule httpModule, ChatModule chatModule, SessionModule sessionModule, StorageModule storageModule, BindingsModule bindingsModule, VoiceNoteModule voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ControllersModule controllersModule, ServicesModule servicesModule, MainApplication mainApplication) {
            this.supportChatRepositoryProvider = SupportChatRepository_Factory.create(this.chatMessageCountersManagerProvider, this.appPreferencesProvider, this.baseProfileManagerProvider, this.featureFlagManagerProvider);
            this.observeOrderChangesUseCaseProvider = ObserveOrderChangesUseCase_Factory.create(this.orderManagerProvider);
            this.lastTypificationDialogUseCaseProvider = LastTypificationDialogUseCase_Factory.create(this.analyticsTrackerProvider);
            this.preventBadTypificationDialogUseCaseProvider = PreventBadTypificationDialogUseCase_Factory.create(this.analyticsTrackerProvider, this.baseProfileManagerProvider);
            this.supportDialogUseCasesProvider = SupportDialogUseCases_Factory.create(this.observeOrderChangesUseCaseProvider, this.lastTypificationDialogUseCaseProvider, this.preventBadTypificationDialogUseCaseProvider);
            this.liveSupportViewModelProvider = LiveSupportViewModel_Factory.create(this.liveSupportRepositoryProvider, this.ordersHistoryControllerProvider, this.supportOrdersProviderProvider, this.supportChatRepositoryProvider, this.realtimeControllerProvider, this.supportDialogUseCasesProvider);
            this.noLiveSupportRequestsViewModelProvider = NoLiveSupportRequestsViewModel_Factory.create(this.noLiveSupportManagerProvider, this.helpCenterRepositoryProvider, this.featureFlagManagerProvider);
            this.ticketHistoryViewModelProvider = TicketHistoryViewModel_Factory.create(this.profileManagerProvider, this.analyticsTrackerProvider, this.helpCenterRepositoryProvider);
            this.replyTicketViewModelProvider = ReplyTicketViewModel_Factory.create(this.helpCenterRepositoryProvider);
            this.requestChargeViewModelProvider = RequestChargeViewModel_Factory.create(this.analyticsTrackerProvider);
            this.storageServiceProvider = DoubleCheck.provider(StorageModule_ProvideStorageServiceFactory.create(storageModule, this.retrofitProvider2));
            this.storageApiProvider = StorageApi_Factory.create(this.storageServiceProvider);
            this.imageCompressorProvider = DoubleCheck.provider(BindingsModule_ProvideImageCompressorFactory.create(bindingsModule));
            this.imageUploaderProvider = ImageUploader_Factory.create(this.realtimeControllerProvider, this.appPreferencesProvider, this.storageApiProvider, this.imageCompressorProvider);
            this.photoUploaderProvider = PhotoUploader_Factory.create(this.imageUploaderProvider);
            this.deliverReceptionViewModelProvider = DeliverReceptionViewModel_Factory.create(this.helpCenterRepositoryProvider, this.orderProviderProvider, this.profileManagerProvider, this.appPreferencesProvider, this.analyticsTrackerProvider, this.photoUploaderProvider, this.locationControllerProvider);
            this.applicationControllerProvider = ApplicationController_Factory.create(this.applicationApiProvider, this.appPreferencesProvider, this.endpointConfigProvider);
            this.fraudPreventionControllerProvider = FraudPreventionController_Factory.create(this.gsonProvider, this.fraudPreventionApiProvider, this.requestTrackerProvider, this.appPreferencesProvider, this.contextProvider);
            this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(this.appPreferencesProvider, this.applicationControllerProvider, this.fraudPreventionControllerProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.scannerRepositoryProvider = ScannerRepository_Factory.create(this.scannerApiProvider);
            this.showProductPriceExperimentProvider = ShowProductPriceExperiment_Factory.create((Provider) this.experimentsManagerProvider, this.profileManagerProvider);
            this.scannerViewModelProvider = ScannerViewModel_Factory.create(this.scannerRepositoryProvider, this.featureFlagManagerProvider, this.profileManagerProvider, (Provider) this.experimentsManagerProvider, this.showProductPriceExperimentProvider);
            this.scanResultViewModelProvider = ScanResultViewModel_Factory.create(this.analyticsTrackerProvider, this.featureFlagManagerProvider);
            this.orderSupportRequestManagerProvider = OrderSupportRequestManager_Factory.create(this.appPreferencesProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.realtimeControllerProvider);
            this.shopperSessionProvider = BindingsModule_ProvideShopperSessionFactory.create(bindingsModule, this.profileManagerProvider);
            this.callToUserUseCaseProvider = CallToUserUseCase_Factory.create(this.shopperSessionProvider, this.helpCenterRepositoryProvider);
            this.chatControllerV2Provider = ChatControllerV2_Factory.create(this.chatApiProvider, this.photoUploaderProvider);
            this.contactExperimentProvider = ContactExperiment_Factory.create((Provider) this.experimentsManagerProvider, this.profileManagerProvider);
            this.storekeeperChatViewModelProvider = StorekeeperChatViewModel_Factory.create(this.notificationSoundManagerProvider, this.orderProviderProvider, this.featureFlagManagerProvider, this.chatMessageCountersManagerProvider, this.orderSupportRequestManagerProvider, this.callToUserUseCaseProvider, this.observeOrderChangesUseCaseProvider, this.storageApiProvider, this.realtimeControllerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.shopperSessionProvider, this.chatControllerV2Provider, this.contactExperimentProvider);
            this.voiceNoteApiProvider = VoiceNoteModule_ProvideVoiceNoteApiFactory.create(voiceNoteModule, this.retrofitProvider2);
            this.voiceNoteRepositoryProvider = VoiceNoteRepository_Factory.create(this.voiceNoteApiProvider);
            this.voiceNoteViewModelProvider = VoiceNoteViewModel_Factory.create(this.voiceNoteRepositoryProvider, this.analyticsTrackerProvider);
            this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(this.analyticsTrackerProvider, this.notificationSoundManagerProvider);
            this.seekerApiProvider = SeekerApi_Factory.create(this.seekerServiceProvider);
            this.seekerViewModelProvider = SeekerViewModel_Factory.create(this.seekerApiProvider, this.featureFlagManagerProvider, this.baseProfileManagerProvider, this.analyticsTrackerProvider, CoroutineContextProvider_Factory.create(), this.showProductPriceExperimentProvider);
            this.ordersHistoryViewModelProvider = OrdersHistoryViewModel_Factory.create(this.ordersHistoryControllerProvider, this.profileManagerProvider);
            this.generalRequestViewModelProvider = GeneralRequestViewModel_Factory.create(this.analyticsTrackerProvider, this.helpCenterRepositoryProvider, this.orderManagerProvider, this.profileManagerProvider, this.appPreferencesProvider, this.photoUploaderProvider);
            this.screenFlowViewModelProvider = ScreenFlowViewModel_Factory.create(this.helpCenterRepositoryProvider, CoroutineContextProvider_Factory.create());
            this.showNotificationUseCaseProvider = ShowNotificationUseCase_Factory.create(this.customNotificationsManagerProvider, this.analyticsTrackerProvider);
            this.productSubstitutionViewModelProvider = ProductSubstitutionViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.productManagerProvider, this.pickingViewModelProvider, this.clockProvider, this.analyticsTrackerProvider, this.photoUploaderProvider, this.appPreferencesProvider, this.profileManagerProvider, this.customNotificationsManagerProvider, this.featureFlagManagerProvider, this.showNotificationUseCaseProvider, this.showProductPriceExperimentProvider);
            this.photoViewerViewModelProvider = PhotoViewerViewModel_Factory.create(this.featureFlagManagerProvider, this.analyticsTrackerProvider);
            this.scanQRViewModelProvider = ScanQRViewModel_Factory.create(this.orderManagerProvider);
            this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(this.baseCustomNotificationsManagerProvider);
            this.removedProductViewModelProvider = RemovedProductViewModel_Factory.create(this.orderManagerProvider, this.productManagerProvider, this.clockProvider, SchedulerProvider_Factory.create(), this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.checkProductServiceUseCaseProvider = CheckProductServiceUseCase_Factory.create(this.productManagerProvider);
            this.comboDetailViewModelProvider = ComboDetailViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.checkProductServiceUseCaseProvider, this.customNotificationsManagerProvider, this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.confirmProductChangeUseCaseProvider = ConfirmProductChangeUseCase_Factory.create(this.productManagerProvider);
            this.tutorialsApiProvider = DoubleCheck.provider(ApiModule_ProvideTutorialsApiFactory.create(apiModule, this.retrofitProvider2));
            this.tutorialsRemoteDataSourceProvider = TutorialsRemoteDataSource_Factory.create(this.tutorialsApiProvider);
            this.tutorialsRepositoryProvider = TutorialsRepository_Factory.create(this.tutorialsRemoteDataSourceProvider);
            this.mustShowTutorialUseCaseProvider = MustShowTutorialUseCase_Factory.create(this.tutorialsRepositoryProvider);
            this.callContactUseCaseProvider = CallContactUseCase_Factory.create(this.orderManagerProvider);
            this.robotCallContactUseCaseProvider = RobotCallContactUseCase_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider);
            this.autoMessageContactUseCaseProvider = AutoMessageContactUseCase_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider);
            this.contactUserUseCaseProvider = ContactUserUseCase_Factory.create(this.callContactUseCaseProvider, this.robotCallContactUseCaseProvider, this.autoMessageContactUseCaseProvider, this.featureFlagManagerProvider);
            this.reviewChangeViewModelProvider = ReviewChangeViewModel_Factory.create(this.confirmProductChangeUseCaseProvider, this.orderManagerProvider, this.featureFlagManagerProvider, this.observeOrderChangesUseCaseProvider, this.customNotificationsManagerProvider, this.mustShowTutorialUseCaseProvider, this.showNotificationUseCaseProvider, this.analyticsTrackerProvider, this.productManagerProvider, this.showProductPriceExperimentProvider, this.profileManagerProvider, this.contactUserUseCaseProvider);
            this.addWhimUseCaseProvider = AddWhimUseCase_Factory.create(this.productManagerProvider);
            this.replaceProductForWhimUseCaseProvider = ReplaceProductForWhimUseCase_Factory.create(this.productManagerProvider);
            this.addManuallyProductViewModelProvider = AddManuallyProductViewModel_Factory.create(this.appPreferencesProvider, this.addWhimUseCaseProvider, this.replaceProductForWhimUseCaseProvider, this.photoUploaderProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.observeOrderChangesUseCaseProvider);
            this.confirmCameraViewModelProvider = ConfirmCameraViewModel_Factory.create(this.analyticsTrackerProvider, this.observeOrderChangesUseCaseProvider, this.orderManagerProvider, this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.replaceWhimUseCaseProvider = ReplaceWhimUseCase_Factory.create(this.productManagerProvider);
            this.addProductUseCaseProvider = AddProductUseCase_Factory.create(this.productManagerProvider);
            this.productChangeViewModelProvider = ProductChangeViewModel_Factory.create(this.analyticsTrackerProvider, this.appPreferencesProvider, this.observeOrderChangesUseCaseProvider, this.checkProductServiceUseCaseProvider, this.replaceProductForWhimUseCaseProvider, this.replaceWhimUseCaseProvider, this.addProductUseCaseProvider, this.profileManagerProvider, this.photoUploaderProvider, this.featureFlagManagerProvider, this.showNotificationUseCaseProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider);
            this.findProductViewModelProvider = FindProductViewModel_Factory.create(this.customNotificationsManagerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.profileManagerProvider, this.photoUploaderProvider, this.featureFlagManagerProvider, this.showNotificationUseCaseProvider, this.checkProductServiceUseCaseProvider, this.observeOrderChangesUseCaseProvider, this.addProductUseCaseProvider, this.replaceProductForWhimUseCaseProvider, this.replaceWhimUseCaseProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider);
            this.trainingPreferencesProvider = TrainingPreferences_Factory.create(this.appPreferencesProvider);
            this.trainingIntroViewModelProvider = TrainingIntroViewModel_Factory.create(this.trainingPreferencesProvider, this.featureFlagManagerProvider);
            this.trainingViewModelProvider = TrainingViewModel_Factory.create(this.trainingPreferencesProvider, this.featureFlagManagerProvider);
            this.frequentQuestionsRepositoryProvider = FrequentQuestionsRepository_Factory.create(this.tutorialsApiProvider);
            this.frequentQuestionsViewModelProvider = FrequentQuestionsViewModel_Factory.create(this.frequentQuestionsRepositoryProvider, this.featureFlagManagerProvider);
            this.frequentQuestionsStepsViewModelProvider = FrequentQuestionsStepsViewModel_Factory.create(this.frequentQuestionsRepositoryProvider, this.featureFlagManagerProvider);
            this.callOptionsViewModelProvider = CallOptionsViewModel_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider, this.observeOrderChangesUseCaseProvider, this.contactUserUseCaseProvider, this.contactExperimentProvider, this.profileManagerProvider);
            this.npsApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideNpsApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.npsRepositoryProvider = NpsRepository_Factory.create(this.npsApiProvider);
            this.npsViewModelProvider = NPSViewModel_Factory.create(this.npsRepositoryProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.paymentTimeoutViewModelProvider = PaymentTimeoutViewModel_Factory.create(this.orderManagerProvider, this.featureFlagManagerProvider);
            this.pendingActionsDialogViewModelProvider = PendingActionsDialogViewModel_Factory.create(this.orderManagerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.sparkScanMissMatchViewModelProvider = SparkScanMissMatchViewModel_Factory.create(this.showProductPriceExperimentProvider, this.orderProviderProvider);
            this.fraudCheckViewModelProvider = FraudCheckViewModel_Factory.create(this.appPreferencesProvider, this.analyticsTrackerProvider, this.baseProfileManagerProvider, this.fraudPreventionControllerProvider, this.realtimeControllerProvider, this.featureFlagManagerProvider);
            this.getReasonsByFlowUseCaseProvider = GetReasonsByFlowUseCase_Factory.create(this.productManagerProvider);
            this.reportReasonByFlowUseCaseProvider = ReportReasonByFlowUseCase_Factory.create(this.productManagerProvider);
            this.shopperHighNewUserTutorialUseCaseProvider = ShopperHighNewUserTutorialUseCase_Factory.create(this.trainingPreferencesProvider);
            this.flowCheckProductUseCaseProvider = FlowCheckProductUseCase_Factory.create(this.clockProvider, this.appPreferencesProvider, this.featureFlagManagerProvider);
            this.tooltipUserProductSuggestedUseCaseProvider = TooltipUserProductSuggestedUseCase_Factory.create(this.featureFlagManagerProvider);
            this.shopperProductDetailViewModelProvider = ShopperProductDetailViewModel_Factory.create(this.getReasonsByFlowUseCaseProvider, this.reportReasonByFlowUseCaseProvider, this.pickingViewModelProvider, this.clockProvider, this.analyticsTrackerProvider, this.orderManagerProvider, this.chatMessageCountersManagerProvider, this.shopperHighNewUserTutorialUseCaseProvider, this.localStorageProvider, this.showNotificationUseCaseProvider, this.flowCheckProductUseCaseProvider, this.checkProductServiceUseCaseProvider, this.customNotificationsManagerProvider, this.tooltipUserProductSuggestedUseCaseProvider, this.mustShowTutorialUseCaseProvider, this.productManagerProvider, this.photoUploaderProvider, this.profileManagerProvider, this.observeOrderChangesUseCaseProvider, this.appPreferencesProvider, this.showProductPriceExperimentProvider);
            this.shopperActivateViewModelProvider = ShopperActivateViewModel_Factory.create(this.shopperProfileViewModelProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.requestRTViewModelProvider = RequestRTViewModel_Factory.create(this.orderManagerProvider);
            this.orderTimerUseCaseProvider = OrderTimerUseCase_Factory.create(this.clockProvider, this.chatMessageCountersManagerProvider, this.featureFlagManagerProvider, this.appPreferencesProvider);
            this.shopperLevelUseCaseProvider = ShopperLevelUseCase_Factory.create(this.profileManagerProvider);
            this.getProductInfoByEanUseCaseProvider = GetProductInfoByEanUseCase_Factory.create(this.scannerRepositoryProvider);
            this.ordersInProgressViewModelProvider = OrdersInProgressViewModel_Factory.create(this.pickingViewModelProvider, this.clockProvider, this.baseProfileManagerProvider, this.analyticsTrackerProvider, this.productManagerProvider, this.featureFlagManagerProvider, this.baseCustomNotificationsManagerProvider, this.orderTimerUseCaseProvider, this.appPreferencesProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider, (Provider) this.experimentsManagerProvider, this.shopperLevelUseCaseProvider, this.getProductInfoByEanUseCaseProvider);
            this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(this.appPreferencesProvider, this.notificationSoundManagerProvider, this.chatMessageCountersManagerProvider, this.shopperProfileViewModelProvider, this.orderManagerProvider, this.profileManagerProvider, this.npsRepositoryProvider, this.baseCustomNotificationsManagerProvider);
            this.physicalStoresViewModelProvider = PhysicalStoresViewModel_Factory.create(this.shopperProfileControllerProvider, this.profileManagerProvider, this.analyticsTrackerProvider);
            this.shopperStatusViewModelProvider = ShopperStatusViewModel_Factory.create(this.appPreferencesProvider, this.contextProvider, this.profileManagerProvider, this.clockProvider, this.realtimeControllerProvider);
            this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(this.categoriesApiProvider);
            this.myCategoriesViewModelProvider = MyCategoriesViewModel_Factory.create(this.localStorageProvider, this.categoriesRepositoryProvider, this.profileManagerProvider);
            this.reportPhotoBillViewModelProvider = ReportPhotoBillViewModel_Factory.create(this.orderManagerProvider, this.appPreferencesProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.photoUploaderProvider, this.localStorageProvider);
            this.incidentsRepositoryProvider = IncidentsRepository_Factory.create(this.incidentsApiProvider);
            this.incidentsViewModelProvider = IncidentsViewModel_Factory.create(this.incidentsRepositoryProvider, this.orderManagerProvider, this.profileManagerProvider);
            this.requireAmountViewModelProvider = RequireAmountViewModel_Factory.create(this.appPreferencesProvider, this.orderManagerProvider);
            this.inProgressOrdersViewModelProvider = InProgressOrdersViewModel_Factory.create(this.pickingViewModelProvider);
        }

        private void initialize3(AppModule appModule, NetworkModule networkModule, HttpModule httpModule, ChatModule chatModule, SessionModule sessionModule, StorageModule storageModule, BindingsModule bindingsModule, VoiceNoteModule voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ControllersModule controllersModule, ServicesModule servicesModule, MainApplication mainApplication) {
            this.setPickingTimeViewModelProvider = SetPickingTimeViewModel_Factory.create(this.orderManagerProvider, this.pickingViewModelProvider, this.showProductPriceExperimentProvider);
            this.listChatViewModelProvider = ListChatViewModel_Factory.create(this.orderManagerProvider, this.chatMessageCountersManagerProvider);
            this.stateOrdersViewModelProvider = StateOrdersViewModel_Factory.create(this.pickingViewModelProvider, this.clockProvider, this.orderManagerProvider, this.orderTimerUseCaseProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.callShopperUseCaseProvider = CallShopperUseCase_Factory.create(this.ordersRemoteDataSourceProvider);
            this.detailOrderDeliveredViewModelProvider = DetailOrderDeliveredViewModel_Factory.create(this.orderManagerProvider, this.chatMessageCountersManagerProvider, this.callShopperUseCaseProvider);
            this.orderChangesViewModelProvider = OrderChangesViewModel_Factory.create(this.observeOrderChangesUseCaseProvider);
            this.profileFragmentViewModelProvider = ProfileFragmentViewModel_Factory.create(this.shopperProfileViewModelProvider, this.profileManagerProvider, this.appPreferencesProvider);
            this.rateAppUtilProvider = RateAppUtil_Factory.create(this.appPreferencesProvider);
            this.deliveryFeedbackUseCaseProvider = DeliveryFeedbackUseCase_Factory.create(this.analyticsTrackerProvider);
            this.validateOrderDeliveryViewModelProvider = ValidateOrderDeliveryViewModel_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.profileManagerProvider, this.photoUploaderProvider, this.rateAppUtilProvider, this.deliveryFeedbackUseCaseProvider, this.observeOrderChangesUseCaseProvider, this.baseCustomNotificationsManagerProvider);
            this.editPriceProductViewModelProvider = EditPriceProductViewModel_Factory.create(this.pickingViewModelProvider, this.productManagerProvider, this.appPreferencesProvider);
            this.reportWeighableProductsViewModelProvider = ReportWeighableProductsViewModel_Factory.create(this.appPreferencesProvider, this.productManagerProvider);
            this.missionDetailsViewModelProvider = MissionDetailsViewModel_Factory.create(this.missionsManagerProvider);
            this.missionsViewModelProvider = MissionsViewModel_Factory.create(this.missionsManagerProvider);
            this.missionProductDetailViewModelProvider = MissionProductDetailViewModel_Factory.create(this.missionsManagerProvider);
            this.paylessApiProvider = DoubleCheck.provider(ServicesModule_ProvidePaylessApiFactory.create(servicesModule, this.retrofitProvider2));
            this.paylessRepositoryProvider = PaylessRepository_Factory.create(this.paylessApiProvider);
            this.paylessManagerProvider = PaylessManager_Factory.create(this.paylessRepositoryProvider);
            this.uploadAndReportBillUseCaseProvider = UploadAndReportBillUseCase_Factory.create(this.photoUploaderProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.profileManagerProvider, this.orderManagerProvider);
            this.orderActionWidgetViewModelProvider = OrderActionWidgetViewModel_Factory.create(this.paylessManagerProvider, this.orderManagerProvider, this.pickingViewModelProvider, this.rateAppUtilProvider, this.clockProvider, this.profileManagerProvider, this.observeOrderChangesUseCaseProvider, this.analyticsTrackerProvider, this.uploadAndReportBillUseCaseProvider, this.localStorageProvider);
            this.orderDetailActionViewModelProvider = OrderDetailActionViewModel_Factory.create(this.pickingViewModelProvider, this.chatMessageCountersManagerProvider, this.orderProviderProvider, this.orderManagerProvider, this.profileManagerProvider, this.featureFlagManagerProvider);
            this.paylessBarcodeViewModelProvider = PaylessBarcodeViewModel_Factory.create(this.paylessManagerProvider, this.orderManagerProvider, this.baseCustomNotificationsManagerProvider);
            this.paylessNotificationViewModelProvider = PaylessNotificationViewModel_Factory.create(this.customNotificationsManagerProvider);
            this.paylessPinCodeViewModelProvider = PaylessPinCodeViewModel_Factory.create(this.paylessManagerProvider);
            this.userSuggestedSubstitutionViewModelProvider = UserSuggestedSubstitutionViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.clockProvider, this.pickingViewModelProvider, this.appPreferencesProvider, this.showProductPriceExperimentProvider);
            this.refundViewModelProvider = RefundViewModel_Factory.create(this.productManagerProvider, this.customNotificationsManagerProvider, this.observeOrderChangesUseCaseProvider, this.getReasonsByFlowUseCaseProvider, this.reportReasonByFlowUseCaseProvider, this.productsRepositoryProvider, this.featureFlagManagerProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider);
            this.inactiveShopperViewModelProvider = InactiveShopperViewModel_Factory.create(this.profileManagerProvider);
            this.photoProfileConfirmationViewModelProvider = PhotoProfileConfirmationViewModel_Factory.create(this.shopperProfileControllerProvider, this.shopperProfileViewModelProvider, this.profileManagerProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider);
            this.reportProductViewModelProvider = ReportProductViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.productsRepositoryProvider, this.analyticsTrackerProvider, this.photoUploaderProvider);
            this.newShopperActivationViewModelProvider = NewShopperActivationViewModel_Factory.create(this.profileManagerProvider);
            this.storeOrdersViewModelProvider = StoreOrdersViewModel_Factory.create(this.shopperOrderControllerProvider, this.orderManagerProvider, this.shopperProfileViewModelProvider, this.clockProvider, this.profileManagerProvider);
            this.storeOrderDetailViewModelProvider = StoreOrderDetailViewModel_Factory.create(this.shopperOrderControllerProvider);
            this.deviceVerificationViewModelProvider = DeviceVerificationViewModel_Factory.create(this.appPreferencesProvider, this.applicationControllerProvider, this.fraudPreventionControllerProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.checkoutPendingActionsViewModelProvider = CheckoutPendingActionsViewModel_Factory.create(this.orderManagerProvider, this.baseProfileManagerProvider, this.observeOrderChangesUseCaseProvider, this.localStorageProvider);
            this.performanceApiProvider = DoubleCheck.provider(ServicesModule_ProvidePerformanceApiFactory.create(servicesModule, this.retrofitProvider2));
            this.performanceRepositoryProvider = PerformanceRepository_Factory.create(this.performanceApiProvider);
            this.shopperPerformanceViewModelProvider = ShopperPerformanceViewModel_Factory.create(this.analyticsTrackerProvider, this.profileManagerProvider, this.performanceRepositoryProvider, this.mustShowTutorialUseCaseProvider);
            // View model classes mapped to their providers, used by the view model factory
            this.viewModelMapProvider = MapProviderFactory.builder(85).put(NoLiveSupportViewModel.class, this.noLiveSupportViewModelProvider).put(NoLiveSupportCategoriesViewModel.class, this.noLiveSupportCategoriesViewModelProvider)
                    .put(NoLiveSupportTicketFormViewModel.class, this.noLiveSupportTicketFormViewModelProvider).put(NoLiveSupportArticleViewModel.class, this.noLiveSupportArticleViewModelProvider)
                    .put(LiveSupportViewModel.class, this.liveSupportViewModelProvider).put(NoLiveSupportRequestsViewModel.class, this.noLiveSupportRequestsViewModelProvider)
                    .put(TicketHistoryViewModel.class, this.ticketHistoryViewModelProvider).put(ReplyTicketViewModel.class, this.replyTicketViewModelProvider)
                    .put(RequestChargeViewModel.class, this.requestChargeViewModelProvider).put(DeliverReceptionViewModel.class, this.deliverReceptionViewModelProvider)
                    .put(OnBoardingViewModel.class, this.onBoardingViewModelProvider).put(ScannerViewModel.class, this.scannerViewModelProvider).put(ScanResultViewModel.class, this.scanResultViewModelProvider)
                    .put(StorekeeperChatViewModel.class, this.storekeeperChatViewModelProvider).put(VoiceNoteViewModel.class, this.voiceNoteViewModelProvider)
                    .put(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider).put(SeekerViewModel.class, this.seekerViewModelProvider).put(SettingsViewModel.class, SettingsViewModel_Factory.create())
                    .put(OrdersHistoryViewModel.class, this.ordersHistoryViewModelProvider).put(GeneralRequestViewModel.class, this.generalRequestViewModelProvider)
                    .put(ScreenFlowViewModel.class, this.screenFlowViewModelProvider).put(ProductSubstitutionViewModel.class, this.productSubstitutionViewModelProvider).put(PhotoViewerViewModel.class, this.photoViewerViewModelProvider)
                    .put(ScanQRViewModel.class, this.scanQRViewModelProvider).put(NotificationsViewModel.class, this.notificationsViewModelProvider).put(RemovedProductViewModel.class, this.removedProductViewModelProvider)
                    .put(ComboDetailViewModel.class, this.comboDetailViewModelProvider).put(ReviewChangeViewModel.class, this.reviewChangeViewModelProvider)
                    .put(AddManuallyProductViewModel.class, this.addManuallyProductViewModelProvider).put(ConfirmCameraViewModel.class, this.confirmCameraViewModelProvider).put(ProductChangeViewModel.class, this.productChangeViewModelProvider)
                    .put(WebContentViewModel.class, WebContentViewModel_Factory.create()).put(CheckoutInfoViewModel.class, CheckoutInfoViewModel_Factory.create()).put(FindProductViewModel.class, this.findProductViewModelProvider).put(TrainingIntroViewModel.class, this.trainingIntroViewModelProvider)
                    .put(TrainingViewModel.class, this.trainingViewModelProvider).put(FrequentQuestionsViewModel.class, this.frequentQuestionsViewModelProvider)
                    .put(FrequentQuestionsStepsViewModel.class, this.frequentQuestionsStepsViewModelProvider).put(CallOptionsViewModel.class, this.callOptionsViewModelProvider)
                    .put(NPSViewModel.class, this.npsViewModelProvider).put(PaymentTimeoutViewModel.class, this.paymentTimeoutViewModelProvider)
                    .put(PendingActionsDialogViewModel.class, this.pendingActionsDialogViewModelProvider).put(SparkScanMissMatchViewModel.class, this.sparkScanMissMatchViewModelProvider)
                    .put(FraudCheckViewModel.class, this.fraudCheckViewModelProvider).put(ShopperProductDetailViewModel.class, this.shopperProductDetailViewModelProvider).put(ShopperActivateViewModel.class, this.shopperActivateViewModelProvider)
                    .put(RequestRTViewModel.class, this.requestRTViewModelProvider).put(OrdersInProgressViewModel.class, this.ordersInProgressViewModelProvider)
                    .put(MainActivityViewModel.class, this.mainActivityViewModelProvider).put(PhysicalStoresViewModel.class, this.physicalStoresViewModelProvider).put(ShopperStatusViewModel.class, this.shopperStatusViewModelProvider)
                    .put(MyCategoriesViewModel.class, this.myCategoriesViewModelProvider).put(ReportPhotoBillViewModel.class, this.reportPhotoBillViewModelProvider)
                    .put(IncidentsViewModel.class, this.incidentsViewModelProvider).put(RequireAmountViewModel.class, this.requireAmountViewModelProvider)
                    .put(InProgressOrdersViewModel.class, this.inProgressOrdersViewModelProvider).put(SetPickingTimeViewModel.class, this.setPickingTimeViewModelProvider)
                    .put(ListChatViewModel.class, this.listChatViewModelProvider).put(StateOrdersViewModel.class, this.stateOrdersViewModelProvider)
                    .put(DetailOrderDeliveredViewModel.class, this.detailOrderDeliveredViewModelProvider).put(OrderChangesViewModel.class, this.orderChangesViewModelProvider).put(ProfileFragmentViewModel.class, this.profileFragmentViewModelProvider)
                    .put(ValidateOrderDeliveryViewModel.class, this.validateOrderDeliveryViewModelProvider).put(EditPriceProductViewModel.class, this.editPriceProductViewModelProvider)
                    .put(ReportWeighableProductsViewModel.class, this.reportWeighableProductsViewModelProvider).put(MissionDetailsViewModel.class, this.missionDetailsViewModelProvider)
                    .put(MissionsViewModel.class, this.missionsViewModelProvider).put(MissionProductDetailViewModel.class, this.missionProductDetailViewModelProvider)
                    .put(OrderActionWidgetViewModel.class, this.orderActionWidgetViewModelProvider).put(OrderDetailActionViewModel.class, this.orderDetailActionViewModelProvider)
                    .put(PaylessBarcodeViewModel.class, this.paylessBarcodeViewModelProvider).put(PaylessNotificationViewModel.class, this.paylessNotificationViewModelProvider)
                    .put(PaylessPinCodeViewModel.class, this.paylessPinCodeViewModelProvider).put(UserSuggestedSubstitutionViewModel.class, this.userSuggestedSubstitutionViewModelProvider)
                    .put(RefundViewModel.class, this.refundViewModelProvider).put(InactiveShopperViewModel.class, this.inactiveShopperViewModelProvider)
                    .put(PhotoProfileConfirmationViewModel.class, this.photoProfileConfirmationViewModelProvider).put(ReportProductViewModel.class, this.reportProductViewModelProvider)
                    .put(NewShopperActivationViewModel.class, this.newShopperActivationViewModelProvider).put(StoreOrdersViewModel.class, this.storeOrdersViewModelProvider)
                    .put(StoreOrderDetailViewModel.class, this.storeOrderDetailViewModelProvider).put(DeviceVerificationViewModel.class, this.deviceVerificationViewModelProvider).put(CheckoutResumeViewModel.class, CheckoutResumeViewModel_Factory.create())
                    .put(CheckoutPendingActionsViewModel.class, this.checkoutPendingActionsViewModelProvider).put(ShopperPerformanceViewModel.class, this.shopperPerformanceViewModelProvider).build();
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.viewModelMapProvider));
        }

        private MainApplication injectMainApplication(MainApplication instance) {
            MainApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            MainApplication_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            return instance;
        }

        private Map<Class<?>, Provider<dagger.android.a.a_2<?>>> getActivityInjectorFactoriesOfObject() {
            return ImmutableMap.of(ChatActivity.class, this.chatActivityInjectorFactoryProvider, GPSStatusActivity.class, this.gpsStatusActivityInjectorFactoryProvider);
        }

        private String getString() {
            return HttpModule_ProvideUserAgentFactory.provideUserAgent(this.httpModule, this.contextProvider.get(), this.appPreferencesProvider.get());
        }

        static Provider getFeatureFlagManagerProvider(AppComponent component) {
            return component.featureFlagManagerProvider;
        }

        static Provider getGpsStateReceiverProvider(AppComponent component) {
            return component.gpsStateReceiverProvider;
        }

        static AppComponent getAppComponent(AppComponent component) {
            return component.appComponent;
        }

        static BindingsModule getBindingsModule(AppComponent component) {
            return component.bindingsModule;
        }

        @Override
        public void h(MainApplication instance) {
            injectMainApplication(instance);
        }

        @Override
        public Gson gson() {
            return this.gsonProvider.get();
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            return this.analyticsTrackerProvider.get();
        }

        @Override
        public Context context() {
            return this.contextProvider.get();
        }

        @Override
        public OrderProvider orderProvider() {
            return this.orderProviderProvider.get();
        }

        @Override
        public KeyValueStorage keyValueStorage() {
            return this.keyValueStorageProvider.get();
        }

        @Override
        public EnvironmentConfig environmentConfig() {
            return this.environmentConfigProvider.get();
        }

        @Override
        public AppPreferences appPreferences() {
            return this.appPreferencesProvider.get();
        }

        @Override
        public String baseUrl() {
            return NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(this.networkModule, this.appPreferencesProvider.get(), this.environmentConfigProvider.get());
        }

        @Override
        public ShopperSession shopperSession() {
            return BindingsModule_ProvideShopperSessionFactory.provideShopperSession(this.bindingsModule, this.profileManagerProvider.get());
        }

        @Override
        public CustomNotificationsManager customNotificationsManager() {
            return this.customNotificationsManagerProvider.get();
        }

        @Override
        public NotificationSoundManager notificationSoundManager() {
            return this.notificationSoundManagerProvider.get();
        }

        @Override
        public Set<BaseProcessModel> processModels() {
            return ImmutableSet.of(this.locationProcessProvider.get());
        }

        @Override
        public GpsStateReceiver gpsStateReceiver() {
            return this.gpsStateReceiverProvider.get();
        }

        @Override
        public Interceptor interceptor() {
            return HttpModule_ProvideInterceptorFactory.provideInterceptor(this.httpModule, this.appPreferencesProvider.get(), getHeaders(), getNetworkStateChecker(), this.requestTrackerProvider.get(), NetworkModule_ProvideRequestFilterFactory.provideRequestFilter(this.networkModule), NetworkModule_ProvideSecondaryRequestFilterFactory.provideSecondaryRequestFilter(this.networkModule), BindingsModule_ProvideHttpLoggerFactory.provideHttpLogger(this.bindingsModule));
        }

        @Override
        public Experiments experiments() {
            return this.experimentsManagerProvider.get();
        }

        @Override
        public ConnectivityMonitor connectivityMonitor() {
            return this.connectivityMonitorProvider.get();
        }

        @Override
        public ProfileManager profileManager() {
            return this.profileManagerProvider.get();
        }

        @Override
        public AppPreferences preferences() {
            return this.appPreferencesProvider.get();
        }

        @Override
        public FeatureFlagManager featureFlagManager() {
            return this.featureFlagManagerProvider.get();
        }

        @Override
        public ChatMessageCountersManager chatMessageCountersManager() {
            return this.chatMessageCountersManagerProvider.get();
        }

        @Override
        public PickingViewModel pickingViewModel() {
            return this.pickingViewModelProvider.get();
        }

        private AppComponent(AppModule appModule, NetworkModule networkModule, HttpModule httpModule, ChatModule chatModule, SessionModule sessionModule, StorageModule storageModule, BindingsModule bindingsModule, VoiceNoteModule voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ControllersModule controllersModule, ServicesModule servicesModule, MainApplication mainApplication) {
            this.voiceNoteModule = voiceNoteModule;
            this.controllersModule = controllersModule;
            this.bindingsModule = bindingsModule;
            this.networkModule = networkModule;
            this.httpModule = httpModule;
            initialize(appModule, networkModule, httpModule, chatModule, sessionModule, storageModule, bindingsModule, voiceNoteModule, apiModule, shopperApiModule, controllersModule, servicesModule, mainApplication);
            initialize2(appModule, networkModule, httpModule, chatModule, sessionModule, storageModule, bindingsModule, voiceNoteModule, apiModule, shopperApiModule, controllersModule, servicesModule, mainApplication);
            initialize3(appModule, networkModule, httpModule, chatModule, sessionModule, storageModule, bindingsModule, voiceNoteModule, apiModule, shopperApiModule, controllersModule, servicesModule, mainApplication);
        }
    }

    private static final class GpsStatusSubcomponentImpl implements GpsStatusActivitySubcomponent {
        private final GpsStatusSubcomponentImpl gpsStatusSubcomponentImpl = this;
        private final AppComponent appComponent;

        private GpsStatusViewModel getGpsStatusViewModel() {
            return new GpsStatusViewModel((AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(this.appComponent).get(), BindingsModule_ProvideLocationSettingsFactory.provideLocationSettings(AppComponent.getBindingsModule(this.appComponent)), this.appComponent.shopperSession());
        }

        private GPSStatusActivity injectGPSStatusActivity(GPSStatusActivity activity) {
            GPSStatusActivity_MembersInjector.injectLocationSettings(activity, BindingsModule_ProvideLocationSettingsFactory.provideLocationSettings(AppComponent.getBindingsModule(this.appComponent)));
            GPSStatusActivity_MembersInjector.injectViewModel(activity, getGpsStatusViewModel());
            return activity;
        }

        @Override
        public void h(GPSStatusActivity activity) {
            injectGPSStatusActivity(activity);
        }

        private GpsStatusSubcomponentImpl(AppComponent appComponent, GPSStatusActivity activity) {
            this.appComponent = appComponent;
        }
    }

    private static final class ChatSubcomponentImpl implements ChatActivitySubcomponent {
        private final ChatSubcomponentImpl chatSubcomponentImpl = this;
        private final AppComponent appComponent;

        private ChatActivity injectChatActivity(ChatActivity activity) {
            BaseActivity_MembersInjector.injectNotificationSoundManager(activity, (NotificationSoundManager) AppComponent.getNotificationSoundManagerProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectGpsStateReceiver(activity, (GpsStateReceiver) AppComponent.getGpsStateReceiverProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectFeatureFlagManager(activity, (FeatureFlagManager) AppComponent.getFeatureFlagManagerProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectExperiments(activity, (Experiments) AppComponent.getExperimentsManagerProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectSessionManager(activity, (SessionManager) AppComponent.getSessionManagerProvider(this.appComponent).get());
            ChatActivity_MembersInjector.injectShopperSession(activity, this.appComponent.shopperSession());
            ChatActivity_MembersInjector.injectAppPreferences(activity, (AppPreferences) AppComponent.getAppPreferencesProvider(this.appComponent).get());
            return activity;
        }

        @Override
        public void h(ChatActivity activity) {
            injectChatActivity(activity);
        }

        private ChatSubcomponentImpl(AppComponent appComponent, ChatActivity activity) {
            this.appComponent = appComponent;
        }
    }

    private static final class GpsStatusSubcomponentBuilder implements GpsStatusActivitySubcomponent.Factory {
        private final AppComponent appComponent;

        @Override
        public GpsStatusActivitySubcomponent a(GPSStatusActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GpsStatusSubcomponentImpl(this.appComponent, activity);
        }

        private GpsStatusSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ChatSubcomponentBuilder implements ChatActivitySubcomponent.Factory {
        private final AppComponent appComponent;

        @Override
        public ChatActivitySubcomponent a(ChatActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChatSubcomponentImpl(this.appComponent, activity);
        }

        private ChatSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
