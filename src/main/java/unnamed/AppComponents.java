/*
 * Assembles the application's object graph. A builder takes the application instance, and the
 * component wires every service, network client, manager and view model into Provider objects
 * once, at construction; accessor methods then hand those objects out on demand. Providers wrapped
 * in DoubleCheck build their object on the first get and share it afterwards; the others build a
 * fresh object on every get, although that object often wraps shared singletons. Construction runs
 * three initialization methods in a fixed order, because each provider captures the providers it
 * depends on at the moment it is created. Activity injectors for the chat and GPS status screens
 * reuse the component's providers, while view models are reached through a class-keyed map behind
 * one shared factory.
 */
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.valvavan.network.api.storage.StorageService;
import com.valvavan.rennenia.ui.ValvavanApplication;
import javax.inject.Provider;

/**
 * newBuilder is the only public entry point. Every other type here is private, so callers reach
 * the graph only through the AppComponent.Builder interface and the component interfaces that
 * build returns.
 */
public final class AppComponents {
    /**
     * Each call returns a separate builder. Components built from different builders share no
     * singletons, because every build creates new module instances and a new set of providers.
     */
    public static unnamed.AppComponent.Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects the single required input, the application, before the component can be created.
     */
    private static final class Builder implements unnamed.AppComponent.Builder {
        /**
         * Stays null until setApplication is called, and build refuses to run while it is null.
         */
        private ValvavanApplication mainApplication;

        @Override
        public Builder setApplication(ValvavanApplication mainApplication) {
            // checkNotNull throws NullPointerException at once for a null application, so the
            // failure points at the caller and not at build. Returning this lets
            // setApplication(app).build() be chained.
            this.mainApplication = Preconditions.checkNotNull(mainApplication);
            return this;
        }

        @Override
        public unnamed.AppComponent build() {
            // Throws IllegalStateException when setApplication was never called. For example,
            // newBuilder().build() fails here before any module or provider is created.
            Preconditions.checkBuilderRequirement(this.mainApplication, ValvavanApplication.class);
            // Every module is created with its no-argument constructor. Calling build twice on one
            // builder yields two independent graphs with separate singletons, both tied to the
            // same application object.
            return new AppComponent(new AppModule(), new RequestConfigurator(), new NetworkModule(), new ChatApiFactory(), new FirebaseAppFactory(), new StorageModule(), new AppProvidersModule(), new FileServiceProvider(), new ApiModule(), new ShopperApiModule(), new ServicesModule(), new ServicesFactory(), this.mainApplication);
        }
    }

    /**
     * Serves both component interfaces from one set of providers. For example, the ProfileManager
     * returned by userSession() and the one returned by profileManager() are the same cached
     * instance.
     */
    private static final class AppComponent implements ApplicationComponent, unnamed.AppComponent {
        /**
         * Wraps the exact application passed to the builder and is the root from which the context
         * and Application providers are derived.
         */
        private Provider<ValvavanApplication> mainApplicationProvider;
        /**
         * Cached Context derived from the application; most device-facing singletons below, such
         * as preferences, location and Firebase apps, take it as input.
         */
        private Provider<Context> contextProvider;
        /**
         * Shared AppPreferences singleton. It feeds headers, the base URL, the authenticator and
         * most managers and view models, so all of them read and write the same preferences
         * object.
         */
        private Provider<AppPreferences> appPreferencesProvider;
        private Provider<FirebaseDatabase> firebaseDatabaseProvider;
        /**
         * Session store built from the context; it is assigned at startup but read by no other
         * provider or accessor here.
         */
        private Provider<SessionStore> deviceManagerProvider;
        /**
         * Holds the EventBus returned by AppModule's crash reporter method.
         * notificationSoundManager() returns it typed as EventBus, while the chat injector casts
         * the same object to IRxBus.
         */
        private Provider<EventBus> notificationSoundManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<Gson> gsonProvider;
        /**
         * App name derived from the context. It is one of the values written into request headers
         * and is cached after the first read.
         */
        private Provider<String> stringProvider2;
        private Provider<EnvironmentPreferences> environmentPreferencesProvider;
        private Provider<EnvironmentConfigProvider> environmentConfigProvider;
        /**
         * FirebaseApp built by the push-app initializer from context and environment config. Its
         * app id feeds stringProvider3, and the app itself feeds the messaging client.
         */
        private Provider<FirebaseApp> keyValueStorageProvider;
        /**
         * App id read from the push FirebaseApp, cached after the first read, and used as a header
         * value.
         */
        private Provider<String> stringProvider3;
        /**
         * Device info string. It is not wrapped in DoubleCheck, so it is rebuilt from context and
         * preferences on every get.
         */
        private Provider<String> stringProvider4;
        /**
         * Unscoped Headers provider. Each get assembles new headers from app name, app id, device
         * info and preferences.
         */
        private Provider<Headers> headersProvider;
        private Provider<DeviceInfo> networkStateCheckerProvider;
        private Provider<EncryptDataUtil> requestTrackerProvider;
        private Provider<CacheEntry> requestFilterProvider;
        private Provider<CacheEntry> secondaryRequestFilterProvider;
        private Provider<BuildFlavorTypeManager> httpLoggerProvider;
        /**
         * Unscoped: each get builds a new header interceptor. The OkHttp builder, the plain
         * Retrofit and the upload client each call it once, so each ends up holding its own
         * interceptor instance.
         */
        private Provider<Interceptor> interceptorProvider;
        /**
         * Base URL resolved from preferences and environment config on every get. Singletons that
         * consume it capture the value they saw on their first creation.
         */
        private Provider<String> stringProvider;
        private Provider<TextHolder> endpointConfigProvider;
        private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
        /**
         * Retrofit built from the interceptor, base URL and Gson, without the OkHttp builder or
         * the authenticator. Only the refresh-token API is created from it.
         */
        private Provider<Retrofit> retrofitProvider;
        private Provider<RefreshTokenApi> authApiProvider;
        private Provider<FirebaseUserTracker> sessionEventBusProvider;
        private Provider<FirebaseApp> secondaryKeyValueStorageProvider;
        private Provider<FirebaseChannelManager> sessionManagerProvider;
        private Provider<Authenticator> authenticatorProvider;
        /**
         * Authenticated Retrofit built on the shared OkHttp builder with the authenticator
         * attached. Almost every remote API in the graph is created from this instance.
         */
        private Provider<Retrofit> retrofitProvider2;
        private Provider<ProfileApi> shopperProfileApiProvider;
        private Provider<ShopperApi> shopperStatusApiProvider;
        private Provider<ShopperAppApi> applicationServiceProvider;
        private Provider<TimeInformationServices> applicationVersionApiProvider;
        private Provider<ServiceManager> uploadClientProvider;
        private Provider<SupportApi> helpCenterApiProvider;
        private Provider<NotificationApi> pushApiProvider;
        private Provider<EncryptionKeyApi> fraudPreventionApiProvider;
        private Provider<SeekerServices> seekerServiceProvider;
        private Provider<ScanApi> scanApiProvider;
        private Provider<ResourceProvider> analyticsTrackerProvider;
        private Provider<FirebaseLoginApi> realtimeApiProvider;
        private Provider<RealTimeApi> realtimeRepositoryProvider;
        private Provider<RealtimeController> realtimeControllerProvider;
        private Provider<LocationController> locationControllerProvider;
        private Provider<OrderMicroServiceApi> ordersApiProvider;
        /**
         * ShopperAnalytics singleton created from the context. Order, product and category
         * services and the feature-flag provider all share it.
         */
        private Provider<ShopperAnalytics> localStorageProvider;
        private Provider<ActivationApi> shopperProfileRepositoryProvider;
        /**
         * Feature-flag object built from the shared ShopperAnalytics instance, cached, and
         * injected into most view models. The chat injector casts it to ILsAnalyticsManager.
         */
        private Provider<TenderoAnalyticsEvents> featureFlagManagerProvider;
        private Provider<ShopperProfileController> shopperProfileControllerProvider;
        /**
         * StoreFeatureConditions singleton built with no arguments and shared by picking,
         * substitution, timers and store screens.
         */
        private Provider<StoreFeatureConditions> clockProvider;
        private Provider<ActivationController> shopperStatusManagerProvider;
        private Provider<ProfileManager> profileManagerProvider;
        private Provider<OrderDependencies> ordersHistoryApiProvider;
        private Provider<OrderServices> ordersHistoryControllerProvider;
        private Provider<ProfileController> profileControllerProvider;
        private Provider<CmsServices> incidentsApiProvider;
        private Provider<ScannerApi> scannerApiProvider;
        private Provider<CategoryApi> categoriesApiProvider;
        private Provider<OrderRepository> ordersRemoteDataSourceProvider;
        private Provider<ShopperOrderController> shopperOrderControllerProvider;
        private Provider<OrderProvider> orderProviderProvider;
        private Provider<MissionStore> missionsCacheProvider;
        private Provider<NotificationApi> customNotificationsApiProvider;
        private Provider<CustomNotificationController> customNotificationsRepositoryProvider;
        private Provider<ScanQRApi> scanRepositoryProvider;
        private Provider<OrderManager> orderManagerProvider;
        private Provider<BaseProfileManager> baseProfileManagerProvider;
        private Provider<NotificationChannelManager> notificationPresenterProvider;
        private Provider<CustomNotificationsManager> customNotificationsManagerProvider;
        private Provider<ProductsApi> productsApiProvider;
        private Provider<CatalogApi> catalogApiProvider;
        private Provider<ProductApi> productsRepositoryProvider;
        private Provider<ProductManager> productManagerProvider;
        /**
         * A view model held as a process-wide singleton. Every view model that receives it gets
         * the same instance, so state changed through one screen is visible to the others.
         */
        private Provider<PickingViewModel> pickingViewModelProvider;
        private Provider<GpsStateReceiver> gpsStateReceiverProvider;
        private Provider<MissionsServices> missionsApiProvider;
        private Provider<MissionsApi> missionsRepositoryProvider;
        private Provider<MissionsManager> missionsManagerProvider;
        private Provider<HelpCenterApi> helpCenterRepositoryProvider;
        private Provider<NoLiveSupportManager> noLiveSupportManagerProvider;
        private Provider<BaseCustomNotificationsManager> baseCustomNotificationsManagerProvider;
        /**
         * Also a shared singleton view model. Activation, profile fragment, main activity, photo
         * confirmation and store orders all receive this one instance.
         */
        private Provider<ShopperProfileViewModel> shopperProfileViewModelProvider;
        private Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;
        private Provider<ApplicationApi> applicationApiProvider;
        private Provider<LocationApiSender> applicationRepositoryProvider;
        private Provider<ExperimentsManager> experimentsManagerProvider;
        private Provider<LocationProcess> locationProcessProvider;
        private Provider<ConnectivityMonitor> connectivityMonitorProvider;
        /**
         * Providers of per-activity injector factories, registered under the activity class in
         * getActivityInjectorFactoriesOfObject.
         */
        private Provider<ChatActivitySubcomponent.Factory> chatActivityInjectorFactoryProvider;
        private Provider<GpsStatusActivitySubcomponent.Factory> gpsStatusActivityInjectorFactoryProvider;
        private Provider<NoLiveSupportViewModel> noLiveSupportViewModelProvider;
        private Provider<SupportViewModel> noLiveSupportCategoriesViewModelProvider;
        private Provider<NoLiveSupportTicketFormViewModel> noLiveSupportTicketFormViewModelProvider;
        private Provider<NoLiveSupportArticleViewModel> noLiveSupportArticleViewModelProvider;
        private Provider<SupportChatApi> chatServiceProvider;
        private Provider<ChatApi> chatApiProvider;
        private Provider<LiveSupportApisModel> liveSupportRepositoryProvider;
        private Provider<LiveSupportProvidersModel> supportOrdersProviderProvider;
        private Provider<LiveSupportManagersModel> supportChatRepositoryProvider;
        private Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
        private Provider<LastTypificationDialogUseCase> lastTypificationDialogUseCaseProvider;
        private Provider<PreventBadTypificationDialogUseCase> preventBadTypificationDialogUseCaseProvider;
        private Provider<LiveSupportUseCaseModel> supportDialogUseCasesProvider;
        private Provider<LiveSupportViewModel> liveSupportViewModelProvider;
        private Provider<NoLiveSupportRequestsViewModel> noLiveSupportRequestsViewModelProvider;
        private Provider<TicketHistoryViewModel> ticketHistoryViewModelProvider;
        private Provider<ReplyTicketViewModel> replyTicketViewModelProvider;
        private Provider<RequestChargeViewModel> requestChargeViewModelProvider;
        private Provider<StorageService> storageServiceProvider;
        private Provider<StorageApi> storageApiProvider;
        private Provider<PerfRepository> imageCompressorProvider;
        private Provider<ImageUploader> imageUploaderProvider;
        private Provider<BillStorage> photoUploaderProvider;
        private Provider<DeliverReceptionViewModel> deliverReceptionViewModelProvider;
        private Provider<ApplicationController> applicationControllerProvider;
        private Provider<FraudPreventionController> fraudPreventionControllerProvider;
        private Provider<OnBoardingViewModel> onBoardingViewModelProvider;
        private Provider<ProductRepository> scannerRepositoryProvider;
        private Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;
        private Provider<ScannerViewModel> scannerViewModelProvider;
        private Provider<ImageFileViewModel> scanResultViewModelProvider;
        private Provider<OrderSupportRequestManager> orderSupportRequestManagerProvider;
        private Provider<UserInfo> shopperSessionProvider;
        private Provider<CallToUserUseCase> callToUserUseCaseProvider;
        private Provider<ChatControllerV2> chatControllerV2Provider;
        private Provider<HideManualCallExperiment> contactExperimentProvider;
        private Provider<StorekeeperChatViewModel> storekeeperChatViewModelProvider;
        private Provider<FileService> voiceNoteApiProvider;
        private Provider<FileDownloader> voiceNoteRepositoryProvider;
        private Provider<VoiceNoteViewModel> voiceNoteViewModelProvider;
        private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
        private Provider<SeekerApi> seekerApiProvider;
        private Provider<SeekerViewModel> seekerViewModelProvider;
        private Provider<OrdersHistoryViewModel> ordersHistoryViewModelProvider;
        private Provider<GeneralRequestViewModel> generalRequestViewModelProvider;
        private Provider<ScreenFlowViewModel> screenFlowViewModelProvider;
        private Provider<NotificationDispatcher> showNotificationUseCaseProvider;
        private Provider<ProductSubstitutionViewModel> productSubstitutionViewModelProvider;
        private Provider<ResourceFileViewModel> photoViewerViewModelProvider;
        private Provider<ScanQRViewModel> scanQRViewModelProvider;
        private Provider<ProductSharedViewModel> notificationsViewModelProvider;
        private Provider<RemovedProductViewModel> removedProductViewModelProvider;
        private Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
        private Provider<ComboDetailViewModel> comboDetailViewModelProvider;
        private Provider<ConfirmProductChangeUseCase> confirmProductChangeUseCaseProvider;
        private Provider<TrainingApi> tutorialsApiProvider;
        private Provider<TrainingRepository> tutorialsRemoteDataSourceProvider;
        private Provider<TrainingRepository> tutorialsRepositoryProvider;
        private Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
        private Provider<CallContactUseCase> callContactUseCaseProvider;
        private Provider<RobotCallContactUseCase> robotCallContactUseCaseProvider;
        private Provider<AutoMessageContactUseCase> autoMessageContactUseCaseProvider;
        private Provider<ContactUserProvider> contactUserUseCaseProvider;
        private Provider<ReviewChangeViewModel> reviewChangeViewModelProvider;
        private Provider<AddWhimUseCase> addWhimUseCaseProvider;
        private Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
        private Provider<AddManuallyProductViewModel> addManuallyProductViewModelProvider;
        private Provider<ConfirmCameraViewModel> confirmCameraViewModelProvider;
        private Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider;
        private Provider<AddProductUseCase> addProductUseCaseProvider;
        private Provider<OrderChangeProductViewModel> productChangeViewModelProvider;
        private Provider<FlowProductViewModel> findProductViewModelProvider;
        private Provider<TutorialViewTracker> trainingPreferencesProvider;
        private Provider<TutorialViewModel> trainingIntroViewModelProvider;
        private Provider<TrainingViewModel> trainingViewModelProvider;
        private Provider<FrequentQuestionApi> frequentQuestionsRepositoryProvider;
        private Provider<FrequentQuestionsViewModel> frequentQuestionsViewModelProvider;
        private Provider<FrequentQuestionsStepsViewModel> frequentQuestionsStepsViewModelProvider;
        private Provider<CallOptionsViewModel> callOptionsViewModelProvider;
        private Provider<PollServices> npsApiProvider;
        private Provider<PollRepository> npsRepositoryProvider;
        private Provider<NPSViewModel> npsViewModelProvider;
        private Provider<PaymentTimeoutViewModel> paymentTimeoutViewModelProvider;
        private Provider<PendingActionsDialogViewModel> pendingActionsDialogViewModelProvider;
        private Provider<SparkScanMissMatchViewModel> sparkScanMissMatchViewModelProvider;
        private Provider<LoginScreenViewModel> fraudCheckViewModelProvider;
        private Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider;
        private Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider;
        private Provider<ShopperHighNewUserTutorialUseCase> shopperHighNewUserTutorialUseCaseProvider;
        private Provider<FlowCheckProductUseCase> flowCheckProductUseCaseProvider;
        private Provider<TooltipUserProductSuggestedUseCase> tooltipUserProductSuggestedUseCaseProvider;
        private Provider<ShopperProductDetailViewModel> shopperProductDetailViewModelProvider;
        private Provider<ShopperActivateViewModel> shopperActivateViewModelProvider;
        private Provider<RequestRTViewModel> requestRTViewModelProvider;
        private Provider<StoreUnreadMessagesDialogUtil> orderTimerUseCaseProvider;
        private Provider<GetProductInfoByEanUseCase> getProductInfoByEanUseCaseProvider;
        private Provider<ShopperLevelUseCase> shopperLevelUseCaseProvider;
        private Provider<OrdersInProgressViewModel> ordersInProgressViewModelProvider;
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;
        private Provider<PhysicalStoresViewModel> physicalStoresViewModelProvider;
        private Provider<StoreFeaturesViewModel> shopperStatusViewModelProvider;
        private Provider<ProductCategoriesApi> categoriesRepositoryProvider;
        private Provider<MyCategoriesViewModel> myCategoriesViewModelProvider;
        private Provider<ReportPhotoBillViewModel> reportPhotoBillViewModelProvider;
        private Provider<IncidentRepository> incidentsRepositoryProvider;
        private Provider<IncidentsViewModel> incidentsViewModelProvider;
        private Provider<RequireAmountViewModel> requireAmountViewModelProvider;
        private Provider<InProgressOrdersViewModel> inProgressOrdersViewModelProvider;
        private Provider<SetPickingTimeViewModel> setPickingTimeViewModelProvider;
        private Provider<ListChatViewModel> listChatViewModelProvider;
        private Provider<StateOrdersViewModel> stateOrdersViewModelProvider;
        private Provider<CallShopperUseCase> callShopperUseCaseProvider;
        private Provider<DetailOrderDeliveredViewModel> detailOrderDeliveredViewModelProvider;
        private Provider<ReportOrderViewModel> orderChangesViewModelProvider;
        private Provider<ProfileFragmentViewModel> profileFragmentViewModelProvider;
        private Provider<RateAppUtil> rateAppUtilProvider;
        private Provider<DeliveryBoyPositionListener> deliveryFeedbackUseCaseProvider;
        private Provider<ValidateOrderDeliveryViewModel> validateOrderDeliveryViewModelProvider;
        private Provider<EditPriceProductViewModel> editPriceProductViewModelProvider;
        private Provider<ReportWeighableProductsViewModel> reportWeighableProductsViewModelProvider;
        private Provider<MissionDetailsViewModel> missionDetailsViewModelProvider;
        private Provider<MissionsViewModel> missionsViewModelProvider;
        private Provider<MissionProductDetailViewModel> missionProductDetailViewModelProvider;
        private Provider<PaylessApi> paylessApiProvider;
        private Provider<PaylessRepository> paylessRepositoryProvider;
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
        private Provider<SplashViewModel> deviceVerificationViewModelProvider;
        private Provider<CheckoutPendingActionsViewModel> checkoutPendingActionsViewModelProvider;
        private Provider<ShopperPerformanceServices> performanceApiProvider;
        private Provider<ShopperPerformanceApi> performanceRepositoryProvider;
        private Provider<ShopperPerformanceViewModel> shopperPerformanceViewModelProvider;
        /**
         * Map from view model class to its provider, filled in a single expression at the end of
         * initialize3. Values are providers, so no view model is built until the factory asks for
         * it.
         */
        private Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> viewModelMapProvider;
        /**
         * Cached factory over the view model map. viewModelFactory, getViewModelFactory,
         * registerActivationViewModelFactory and application injection all receive this one
         * instance.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        /**
         * Self reference handed to subcomponent builders through getAppComponent; it equals this
         * for the whole life of the component.
         */
        private final AppComponent appComponent = this;
        private final FileServiceProvider voiceNoteModule;
        private final ServicesModule controllersModule;
        /**
         * Kept after construction because the interceptor, shopperSession and the GPS status
         * subcomponent call its methods directly instead of going through a provider.
         */
        private final AppProvidersModule bindingsModule;
        /**
         * Read again after construction by getHeaders, interceptor and baseUrl, which call this
         * module's static helpers with it.
         */
        private final RequestConfigurator networkModule;
        /**
         * Read again after construction by getString and interceptor to build device info and a
         * fresh header interceptor.
         */
        private final NetworkModule httpModule;

        /**
         * Static accessors like this return raw Providers, so the nested subcomponent classes can
         * reach private fields. Callers cast the result of get() to the type they need.
         */
        static Provider getAppPreferencesProvider(AppComponent component) {
            return component.appPreferencesProvider;
        }

        /**
         * Gives the chat injector the cached messaging client, which it casts to IFirebaseHandler.
         */
        static Provider getSessionManagerProvider(AppComponent component) {
            return component.sessionManagerProvider;
        }

        /**
         * Gives subcomponents the cached ResourceProvider that the graph uses as its analytics
         * tracker.
         */
        static Provider getAnalyticsTrackerProvider(AppComponent component) {
            return component.analyticsTrackerProvider;
        }

        /**
         * Gives the chat injector the EventBus singleton, which it casts to IRxBus.
         */
        static Provider getNotificationSoundManagerProvider(AppComponent component) {
            return component.notificationSoundManagerProvider;
        }

        /**
         * Gives the chat injector the ExperimentsManager singleton, which it casts to
         * ISessionHelper.
         */
        static Provider getExperimentsManagerProvider(AppComponent component) {
            return component.experimentsManagerProvider;
        }

        /**
         * Builds a new dispatcher on each call. Only ChatActivity and GPSStatusActivity have
         * factories, and the string-keyed map is empty. Injecting any other class through it
         * throws IllegalArgumentException, as DispatchingAndroidInjector does for an unbound
         * class.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorFactoriesOfObject(), ImmutableMap.of());
        }

        /**
         * Creates a new DeviceInfo on each call. Only interceptor() uses it; the provider path
         * uses networkStateCheckerProvider instead.
         */
        private DeviceInfo getNetworkStateChecker() {
            return new DeviceInfo(this.contextProvider.get());
        }

        /**
         * Builds Headers with the same inputs as headersProvider, but by a direct call. App name
         * and app id come from cached providers, while device info is recomputed through getString
         * each time.
         */
        private Headers getHeaders() {
            return RequestConfigurator_BuildHeadersFactory.buildHeaders(this.networkModule, this.stringProvider2.get(), this.stringProvider3.get(), getString(), this.appPreferencesProvider.get());
        }

        /**
         * An assignment here may read only fields assigned above it. A factory's create captures
         * the Provider references passed to it, so reading a field that is not yet set would hand
         * it null. No dependency is constructed here; each one is built on its first get.
         */
        private void initialize(AppModule appModule, RequestConfigurator networkModule, NetworkModule httpModule, ChatApiFactory chatModule, FirebaseAppFactory sessionModule, StorageModule storageModule, AppProvidersModule bindingsModule, FileServiceProvider voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ServicesModule controllersModule, ServicesFactory servicesModule, ValvavanApplication mainApplication) {
            // InstanceFactory rejects null and returns the same application on every get.
            this.mainApplicationProvider = InstanceFactory.create(mainApplication);
            // The context is cached. Preferences, environment settings, Firebase apps and location
            // all derive from it, so it must be set first.
            this.contextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModule, this.mainApplicationProvider));
            // Preferences depend only on context; nearly every later line reads this field, so it
            // sits near the top.
            this.appPreferencesProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModule, this.contextProvider));
            this.firebaseDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(appModule));
            this.deviceManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionStoreFactory.create(appModule, this.contextProvider));
            // This module method takes no inputs; its result is cached and becomes the EventBus
            // shared by activities and view models.
            this.notificationSoundManagerProvider = DoubleCheck.provider(AppModule_ProvideCrashReporterFactory.create(appModule));
            this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule, this.mainApplicationProvider));
            // Gson is cached and shared by both Retrofit instances, the upload client, the profile
            // manager and fraud prevention, so all of them use the same serialization settings.
            this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(httpModule));
            this.stringProvider2 = DoubleCheck.provider(AppModule_ProvideAppNameFactory.create(appModule, this.contextProvider));
            // SingleCheck caches the first result but, unlike DoubleCheck, does not lock. If two
            // threads race on the first get, more than one EnvironmentPreferences may be created,
            // although later gets return the cached one.
            this.environmentPreferencesProvider = SingleCheck.provider(EnvironmentPreferences_Factory.create(this.contextProvider));
            // Needs environment preferences and context, so it must follow the line above. The
            // push FirebaseApp, base URL, authenticator setup and support manager all read it.
            this.environmentConfigProvider = DoubleCheck.provider(EnvironmentConfigProvider_Factory.create(this.environmentPreferencesProvider, this.contextProvider));
            // The push FirebaseApp depends on environment config, so environment config must be
            // assigned before this line.
            this.keyValueStorageProvider = DoubleCheck.provider(FirebaseAppFactory_InitPushAppFactory.create(sessionModule, this.contextProvider, this.environmentConfigProvider));
            // Reads the app id from the push FirebaseApp, which is why the app must be assigned
            // first.
            this.stringProvider3 = DoubleCheck.provider(FirebaseAppFactory_GetAppIdFactory.create(sessionModule, this.keyValueStorageProvider));
            // Not cached, so each header build sees the current preferences and context.
            this.stringProvider4 = NetworkModule_GetDeviceInfoFactory.create(httpModule, this.contextProvider, this.appPreferencesProvider);
            // Unscoped. It captures the app name, app id and device info providers assigned above,
            // so it must come after all three.
            this.headersProvider = RequestConfigurator_BuildHeadersFactory.create(networkModule, this.stringProvider2, this.stringProvider3, this.stringProvider4, this.appPreferencesProvider);
            this.networkStateCheckerProvider = DeviceInfo_Factory.create(this.contextProvider);
            // One EncryptDataUtil instance, shared by every interceptor and the fraud prevention
            // controller.
            this.requestTrackerProvider = DoubleCheck.provider(EncryptDataUtil_Factory.create());
            // Access token id and store keeper id come from the request module with no inputs and
            // are unscoped, so each interceptor gets its own value objects.
            this.requestFilterProvider = RequestConfigurator_GetAccessTokenIdFactory.create(networkModule);
            this.secondaryRequestFilterProvider = RequestConfigurator_GetStoreKeeperIdFactory.create(networkModule);
            // The app source value passed to the interceptor comes from the bindings module and is
            // also unscoped.
            this.httpLoggerProvider = AppProvidersModule_ProvideAppSourceFactory.create(bindingsModule);
            // Combines preferences, headers, device info, the encryption helper, both ids and the
            // app source into one interceptor factory. Every input must already be assigned above.
            this.interceptorProvider = NetworkModule_CreateHeaderInterceptorFactory.create(httpModule, this.appPreferencesProvider, this.headersProvider, this.networkStateCheckerProvider, this.requestTrackerProvider, this.requestFilterProvider, this.secondaryRequestFilterProvider, this.httpLoggerProvider);
            // Unscoped. Changing preferences or environment alters later gets, but the Retrofit
            // instances built below keep the URL they received on first creation.
            this.stringProvider = RequestConfigurator_ResolveBaseUrlFactory.create(networkModule, this.appPreferencesProvider, this.environmentConfigProvider);
            // Builds the endpoint configuration once from the base URL; the OkHttp builder and the
            // application controller both use it.
            this.endpointConfigProvider = DoubleCheck.provider(RequestConfigurator_CreateApiClientFactory.create(networkModule, this.stringProvider));
            // The OkHttp builder is cached. The authenticated Retrofit takes this builder and adds
            // the authenticator.
            this.okHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_CreateOkHttpBuilderFactory.create(httpModule, this.interceptorProvider, this.endpointConfigProvider));
            // Cached Retrofit built without the authenticator. Its only consumer is the
            // refresh-token API on the next line.
            this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(httpModule, this.interceptorProvider, this.stringProvider, this.gsonProvider));
            // The refresh-token API comes from the Retrofit without the authenticator. The
            // authenticator assembled below can therefore call it without those calls passing back
            // through the authenticator itself.
            this.authApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthenticatorServicesFactory.create(apiModule, this.retrofitProvider));
            this.sessionEventBusProvider = DoubleCheck.provider(FirebaseUserTracker_Factory.create());
            // Builds the default FirebaseApp from context and environment config, separate from
            // the push app built earlier.
            this.secondaryKeyValueStorageProvider = DoubleCheck.provider(FirebaseAppFactory_GetDefaultAppFactory.create(sessionModule, this.contextProvider, this.environmentConfigProvider));
            // The messaging client needs both Firebase apps, so it must follow the lines that
            // assign both of them.
            this.sessionManagerProvider = DoubleCheck.provider(FirebaseAppFactory_CreateMessagingClientFactory.create(sessionModule, this.contextProvider, this.keyValueStorageProvider, this.secondaryKeyValueStorageProvider));
            // The authenticator is cached and draws on context, preferences, the refresh-token
            // API, the user tracker and the messaging client. Creating it does not require the
            // authenticated Retrofit, which avoids a cycle.
            this.authenticatorProvider = DoubleCheck.provider(AppModule_ProvideAuthenticatorFactory.create(appModule, this.contextProvider, this.appPreferencesProvider, this.authApiProvider, this.sessionEventBusProvider, this.sessionManagerProvider));
            // The authenticated Retrofit needs the OkHttp builder, base URL, Gson and
            // authenticator; every remote API assigned after this point is created from it.
            this.retrofitProvider2 = DoubleCheck.provider(NetworkModule_CreateAuthenticatedRetrofitFactory.create(httpModule, this.okHttpClientBuilderProvider, this.stringProvider, this.gsonProvider, this.authenticatorProvider));
            // Profile and status APIs come from the shopper module, while the following APIs come
            // from the general API module; all are cached singletons over the same authenticated
            // Retrofit.
            this.shopperProfileApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideShopperProfileApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.shopperStatusApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideShopperStatusApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.applicationServiceProvider = DoubleCheck.provider(ApiModule_ProvideShopperAppApiFactory.create(apiModule, this.retrofitProvider2));
            this.applicationVersionApiProvider = DoubleCheck.provider(ApiModule_ProvideTimeInformationServicesFactory.create(apiModule, this.retrofitProvider2));
            // The upload client is assembled from the base URL, its own interceptor instance,
            // preferences and Gson, not from either Retrofit provider.
            this.uploadClientProvider = DoubleCheck.provider(ServiceManager_Factory.create(this.stringProvider, this.interceptorProvider, this.appPreferencesProvider, this.gsonProvider));
            this.helpCenterApiProvider = DoubleCheck.provider(ApiModule_ProvideHelpCenterApiFactory.create(apiModule, this.retrofitProvider2));
            this.pushApiProvider = DoubleCheck.provider(ApiModule_ProvidePushApiFactory.create(apiModule, this.retrofitProvider2));
            this.fraudPreventionApiProvider = DoubleCheck.provider(ApiModule_ProvideEncryptionKeyApiFactory.create(apiModule, this.retrofitProvider2));
            this.seekerServiceProvider = DoubleCheck.provider(ShopperApiModule_ProvideSeekerServicesFactory.create(shopperApiModule, this.retrofitProvider2));
            this.scanApiProvider = DoubleCheck.provider(ApiModule_ProvideScanApiFactory.create(apiModule, this.retrofitProvider2));
            // The object exposed as analyticsTracker comes from AppModule's network client method
            // with the context. It is cached and injected into many view models.
            this.analyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideNetworkClientFactory.create(appModule, this.contextProvider));
            this.realtimeApiProvider = DoubleCheck.provider(StorageModule_ProvideRealtimeApiFactory.create(storageModule, this.retrofitProvider2));
            // Unscoped wrapper around the cached realtime API; only the realtime controller
            // singleton on the next line holds one.
            this.realtimeRepositoryProvider = RealTimeApi_Factory.create(this.realtimeApiProvider);
            this.realtimeControllerProvider = DoubleCheck.provider(RealtimeController_Factory.create(this.realtimeRepositoryProvider));
            this.locationControllerProvider = DoubleCheck.provider(LocationController_Factory.create(this.contextProvider));
            this.ordersApiProvider = DoubleCheck.provider(ApiModule_ProvideOrderMicroServiceApiFactory.create(apiModule, this.retrofitProvider2));
            this.localStorageProvider = DoubleCheck.provider(ShopperAnalytics_Factory.create(this.contextProvider));
            // Unscoped activation API over the cached status API; each activation controller gets
            // its own wrapper.
            this.shopperProfileRepositoryProvider = ActivationApi_Factory.create(this.shopperStatusApiProvider);
            // The feature-flag object depends on ShopperAnalytics, which is why
            // localStorageProvider is assigned just before it.
            this.featureFlagManagerProvider = DoubleCheck.provider(AppProvidersModule_ProvideAnalyticsFactory.create(bindingsModule, this.localStorageProvider));
            // Unscoped: the profile manager, the profile controller, the physical stores screen
            // and photo confirmation each receive a separate controller. The raw casts pass
            // providers whose declared type differs from the factory parameters; any type mismatch
            // would appear only as a ClassCastException at get.
            this.shopperProfileControllerProvider = ShopperProfileController_Factory.create(this.shopperProfileApiProvider, (Provider) this.featureFlagManagerProvider, (Provider) this.appPreferencesProvider, this.sessionEventBusProvider, this.environmentConfigProvider, this.sessionManagerProvider);
            this.clockProvider = DoubleCheck.provider(StoreFeatureConditions_Factory.create());
            // Unscoped activation controller built from the tracker, activation API, preferences,
            // realtime controller and location controller; the profile manager holds the instance
            // it receives.
            this.shopperStatusManagerProvider = ActivationController_Factory.create(this.analyticsTrackerProvider, this.shopperProfileRepositoryProvider, this.appPreferencesProvider, this.realtimeControllerProvider, this.locationControllerProvider);
            // The cached ProfileManager that most of the graph depends on. Its inputs, including
            // the activation controller and the feature-flag object, must be assigned above.
            this.profileManagerProvider = DoubleCheck.provider(ProfileManager_Factory.create(this.shopperProfileControllerProvider, this.clockProvider, this.gsonProvider, this.shopperStatusManagerProvider, this.appPreferencesProvider, this.sessionManagerProvider, this.featureFlagManagerProvider));
            this.ordersHistoryApiProvider = DoubleCheck.provider(ApiModule_ProvideOrderDependenciesFactory.create(apiModule, this.retrofitProvider2));
            // The order history services are cached and combine the order history and order APIs
            // with preferences and analytics.
            this.ordersHistoryControllerProvider = DoubleCheck.provider(ServicesModule_ProvideOrderServicesFactory.create(controllersModule, this.ordersHistoryApiProvider, this.ordersApiProvider, this.appPreferencesProvider, this.localStorageProvider));
            this.profileControllerProvider = DoubleCheck.provider(ServicesModule_ProvideProfileControllerFactory.create(controllersModule, this.shopperProfileControllerProvider));
            this.incidentsApiProvider = DoubleCheck.provider(ServicesFactory_CreateCmsServicesFactory.create(servicesModule, this.retrofitProvider2));
            this.scannerApiProvider = DoubleCheck.provider(ServicesFactory_CreateScannerServicesFactory.create(servicesModule, this.retrofitProvider2));
            this.categoriesApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideCategoriesApiFactory.create(shopperApiModule, this.retrofitProvider2));
            // Unscoped order repository over the cached order API, used here and by the
            // call-shopper use case in initialize3.
            this.ordersRemoteDataSourceProvider = OrderRepository_Factory.create(this.ordersApiProvider);
            // Unscoped. The order provider and order manager singletons each receive their own
            // controller, and store order screens receive further ones.
            this.shopperOrderControllerProvider = ServicesModule_ProvideShopperOrderControllerFactory.create(controllersModule, this.ordersRemoteDataSourceProvider, this.localStorageProvider, this.profileManagerProvider);
            // The order provider is cached and depends on the shopper order controller, profile
            // manager and messaging client.
            this.orderProviderProvider = DoubleCheck.provider(OrderProvider_Factory.create(this.shopperOrderControllerProvider, this.profileManagerProvider, this.sessionManagerProvider));
            this.missionsCacheProvider = DoubleCheck.provider(MissionStore_Factory.create());
            this.customNotificationsApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideCustomNotificationsApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.customNotificationsRepositoryProvider = CustomNotificationController_Factory.create(this.customNotificationsApiProvider);
            this.scanRepositoryProvider = ScanQRApi_Factory.create(this.scanApiProvider);
            // The cached OrderManager; most order screens and use cases receive this one instance
            // through its provider.
            this.orderManagerProvider = DoubleCheck.provider(OrderManager_Factory.create(this.orderProviderProvider, this.scanRepositoryProvider, this.shopperOrderControllerProvider, this.localStorageProvider));
            this.baseProfileManagerProvider = DoubleCheck.provider(AppProvidersModule_ProvideBaseProfileManagerFactory.create(bindingsModule, this.profileManagerProvider));
            // Unscoped notification channel manager; the custom notifications manager singleton
            // below keeps the one it receives.
            this.notificationPresenterProvider = NotificationChannelManager_Factory.create(this.baseProfileManagerProvider, this.realtimeControllerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider);
            // Cached and shared: the base custom notifications binding on a later line wraps this
            // same provider.
            this.customNotificationsManagerProvider = DoubleCheck.provider(CustomNotificationsManager_Factory.create(this.customNotificationsRepositoryProvider, this.orderManagerProvider, this.notificationPresenterProvider));
            this.productsApiProvider = DoubleCheck.provider(ApiModule_ProvideProductsApiFactory.create(apiModule, this.retrofitProvider2));
            this.catalogApiProvider = DoubleCheck.provider(ApiModule_ProvideCatalogApiFactory.create(apiModule, this.retrofitProvider2));
            // Product API over both the products and catalog APIs; unscoped, but each instance
            // wraps the two cached services.
            this.productsRepositoryProvider = ProductApi_Factory.create(this.productsApiProvider, this.catalogApiProvider);
            // The cached ProductManager depends on the product API, order provider and
            // ShopperAnalytics.
            this.productManagerProvider = DoubleCheck.provider(ProductManager_Factory.create(this.productsRepositoryProvider, this.orderProviderProvider, this.localStorageProvider));
            // The picking view model is built here, earlier than the other view models, because it
            // is cached and injected into many screens. Its inputs must already be assigned.
            this.pickingViewModelProvider = DoubleCheck.provider(PickingViewModel_Factory.create(this.customNotificationsManagerProvider, this.orderManagerProvider, this.productManagerProvider, this.profileManagerProvider, this.analyticsTrackerProvider, this.clockProvider, this.featureFlagManagerProvider));
            // The cached GPS receiver needs only the tracker; the chat injector and
            // gpsStateReceiver() both return this instance.
            this.gpsStateReceiverProvider = DoubleCheck.provider(GpsStateReceiver_Factory.create(this.analyticsTrackerProvider));
            this.missionsApiProvider = DoubleCheck.provider(ServicesFactory_CreateMissionsServicesFactory.create(servicesModule, this.retrofitProvider2));
            this.missionsRepositoryProvider = MissionsApi_Factory.create(this.missionsApiProvider);
            // The missions manager pairs a cached mission store with an unscoped missions API
            // wrapper; all mission view models share this one manager.
            this.missionsManagerProvider = DoubleCheck.provider(MissionsManager_Factory.create(this.missionsCacheProvider, this.missionsRepositoryProvider));
            this.helpCenterRepositoryProvider = HelpCenterApi_Factory.create(this.helpCenterApiProvider);
            // The help center API wrapper is unscoped, while the no-live support manager is cached
            // and also reads environment config.
            this.noLiveSupportManagerProvider = DoubleCheck.provider(NoLiveSupportManager_Factory.create(this.analyticsTrackerProvider, this.helpCenterRepositoryProvider, this.environmentConfigProvider));
            // Binding that exposes the custom notifications manager under its base type; it
            // captures that provider, so it must come after it.
            this.baseCustomNotificationsManagerProvider = DoubleCheck.provider(AppProvidersModule_ProvideBaseCustomNotificationsManagerFactory.create(bindingsModule, this.customNotificationsManagerProvider));
            this.shopperProfileViewModelProvider = DoubleCheck.provider(ShopperProfileViewModel_Factory.create(this.profileManagerProvider, this.appPreferencesProvider));
            // The chat counters manager combines preferences, the Firebase database, the order
            // provider and the tracker into one shared instance.
            this.chatMessageCountersManagerProvider = DoubleCheck.provider(ChatMessageCountersManager_Factory.create(this.appPreferencesProvider, this.firebaseDatabaseProvider, this.orderProviderProvider, this.analyticsTrackerProvider));
            // The application API combines the app service, the time information service and the
            // upload client.
            this.applicationApiProvider = ApplicationApi_Factory.create(this.applicationServiceProvider, this.applicationVersionApiProvider, this.uploadClientProvider);
            this.applicationRepositoryProvider = LocationApiSender_Factory.create(this.applicationApiProvider);
            this.experimentsManagerProvider = DoubleCheck.provider(ExperimentsManager_Factory.create());
            // The location process is cached and depends on profile, location sender, location
            // controller, experiments and context. processModels returns this same instance.
            this.locationProcessProvider = DoubleCheck.provider(LocationProcess_Factory.create(this.profileManagerProvider, this.applicationRepositoryProvider, this.locationControllerProvider, (Provider) this.experimentsManagerProvider, this.contextProvider));
            // Connectivity monitor singleton with no inputs, returned by connectivityMonitor().
            this.connectivityMonitorProvider = DoubleCheck.provider(ConnectivityMonitor_Factory.create());
            // Each get returns a new chat injector factory bound to this component; the factory
            // itself holds no activity.
            this.chatActivityInjectorFactoryProvider = new Provider<ChatActivitySubcomponent.Factory>() {
                @Override
                public ChatActivitySubcomponent.Factory get() {
                    return new ChatSubcomponentBuilder(AppComponent.getAppComponent(AppComponent.this));
                }
            };
            // Same pattern for the GPS status screen: a fresh factory per get, sharing this
            // component's providers.
            this.gpsStatusActivityInjectorFactoryProvider = new Provider<GpsStatusActivitySubcomponent.Factory>() {
                @Override
                public GpsStatusActivitySubcomponent.Factory get() {
                    return new GpsStatusSubcomponentBuilder(AppComponent.getAppComponent(AppComponent.this));
                }
            };
            // The support view models from here on are unscoped. Each screen gets a new instance
            // on request, built over the cached managers captured here.
            this.noLiveSupportViewModelProvider = NoLiveSupportViewModel_Factory.create((Provider) this.appPreferencesProvider, this.analyticsTrackerProvider, this.helpCenterRepositoryProvider, this.noLiveSupportManagerProvider, this.profileManagerProvider, (Provider) this.featureFlagManagerProvider);
            this.noLiveSupportCategoriesViewModelProvider = SupportViewModel_Factory.create(this.noLiveSupportManagerProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.featureFlagManagerProvider);
            this.noLiveSupportTicketFormViewModelProvider = NoLiveSupportTicketFormViewModel_Factory.create(this.noLiveSupportManagerProvider, (Provider) this.featureFlagManagerProvider, this.analyticsTrackerProvider, this.baseProfileManagerProvider, (Provider) this.appPreferencesProvider, this.environmentConfigProvider);
            this.noLiveSupportArticleViewModelProvider = NoLiveSupportArticleViewModel_Factory.create(this.helpCenterRepositoryProvider, this.baseProfileManagerProvider, this.appPreferencesProvider, this.featureFlagManagerProvider);
            // The chat service is created from the authenticated Retrofit through the chat module
            // and is not cached.
            this.chatServiceProvider = ServiceFactory.create(chatModule, this.retrofitProvider2);
            this.chatApiProvider = ChatApi_Factory.create(this.chatServiceProvider);
            // Live support's API bundle joins the help center wrapper and the chat API, both
            // assigned just above.
            this.liveSupportRepositoryProvider = LiveSupportApisModel_Factory.create(this.helpCenterRepositoryProvider, this.chatApiProvider);
            this.supportOrdersProviderProvider = LiveSupportProvidersModel_Factory.create(this.orderProviderProvider, this.analyticsTrackerProvider);
        }

        /**
         * Continues the wiring and reads fields set by initialize. For example, the live support
         * view model below needs liveSupportRepositoryProvider and supportOrdersProviderProvider,
         * assigned at the end of initialize, so this method must run second.
         */
        private void initialize2(AppModule appModule, RequestConfigurator networkModule, NetworkModule httpModule, ChatApiFactory chatModule, FirebaseAppFactory sessionModule, StorageModule storageModule, AppProvidersModule bindingsModule, FileServiceProvider voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ServicesModule controllersModule, ServicesFactory servicesModule, ValvavanApplication mainApplication) {
            // This bundle has no dependencies, and a new one is created on each get.
            this.supportChatRepositoryProvider = LiveSupportManagersModel_Factory.create();
            // Unscoped. Every view model that takes this use case gets its own instance, all
            // observing the same cached OrderManager.
            this.observeOrderChangesUseCaseProvider = ObserveOrderChangesUseCase_Factory.create(this.orderManagerProvider);
            this.lastTypificationDialogUseCaseProvider = LastTypificationDialogUseCase_Factory.create(this.analyticsTrackerProvider);
            this.preventBadTypificationDialogUseCaseProvider = PreventBadTypificationDialogUseCase_Factory.create(this.analyticsTrackerProvider, this.baseProfileManagerProvider);
            // Groups the three dialog use cases above into one object passed to the live support
            // view model.
            this.supportDialogUseCasesProvider = LiveSupportUseCaseModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.lastTypificationDialogUseCaseProvider, this.preventBadTypificationDialogUseCaseProvider);
            this.liveSupportViewModelProvider = LiveSupportViewModel_Factory.create(this.liveSupportRepositoryProvider, this.ordersHistoryControllerProvider, this.supportOrdersProviderProvider, this.supportChatRepositoryProvider, this.realtimeControllerProvider, this.supportDialogUseCasesProvider);
            this.noLiveSupportRequestsViewModelProvider = NoLiveSupportRequestsViewModel_Factory.create(this.noLiveSupportManagerProvider, this.helpCenterRepositoryProvider, this.featureFlagManagerProvider);
            this.ticketHistoryViewModelProvider = TicketHistoryViewModel_Factory.create(this.profileManagerProvider, this.analyticsTrackerProvider, this.helpCenterRepositoryProvider);
            this.replyTicketViewModelProvider = ReplyTicketViewModel_Factory.create(this.helpCenterRepositoryProvider);
            this.requestChargeViewModelProvider = RequestChargeViewModel_Factory.create(this.analyticsTrackerProvider);
            // The storage service is cached over the authenticated Retrofit, and the storage API
            // wrapper on the next line is unscoped.
            this.storageServiceProvider = DoubleCheck.provider(StorageModule_ProvideStorageServiceFactory.create(storageModule, this.retrofitProvider2));
            this.storageApiProvider = StorageApi_Factory.create(this.storageServiceProvider);
            // The image compressor comes from the bindings module and is cached, so all uploaders
            // share one.
            this.imageCompressorProvider = DoubleCheck.provider(ModuleProvidesFactory.create(bindingsModule));
            // Unscoped uploader: each photo-taking screen gets its own ImageUploader over the
            // shared realtime controller, preferences, storage API and compressor.
            this.imageUploaderProvider = ImageUploader_Factory.create(this.realtimeControllerProvider, this.appPreferencesProvider, this.storageApiProvider, this.imageCompressorProvider);
            // BillStorage wraps an uploader; every screen that uploads photos receives a new one,
            // which must be assigned before those screens.
            this.photoUploaderProvider = BillStorage_Factory.create(this.imageUploaderProvider);
            this.deliverReceptionViewModelProvider = DeliverReceptionViewModel_Factory.create(this.helpCenterRepositoryProvider, this.orderProviderProvider, this.profileManagerProvider, this.appPreferencesProvider, this.analyticsTrackerProvider, this.photoUploaderProvider, this.locationControllerProvider);
            // The application controller is unscoped and also needs the endpoint configuration
            // built in initialize.
            this.applicationControllerProvider = ApplicationController_Factory.create(this.applicationApiProvider, this.appPreferencesProvider, this.endpointConfigProvider);
            // Fraud prevention shares the one EncryptDataUtil with the interceptors and uses the
            // cached encryption key API.
            this.fraudPreventionControllerProvider = FraudPreventionController_Factory.create(this.gsonProvider, this.fraudPreventionApiProvider, this.requestTrackerProvider, this.appPreferencesProvider, this.contextProvider);
            this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(this.appPreferencesProvider, this.applicationControllerProvider, this.fraudPreventionControllerProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.scannerRepositoryProvider = ProductRepository_Factory.create(this.scannerApiProvider);
            // The price experiment is read by many product and order screens below, so it must be
            // assigned before them. The raw cast passes the experiments provider where the factory
            // expects another provider type.
            this.showProductPriceExperimentProvider = ShowProductPriceExperiment_Factory.create((Provider) this.experimentsManagerProvider, this.profileManagerProvider);
            // The scanner screen uses the scanner product repository and both the experiments
            // manager and the price experiment built from it.
            this.scannerViewModelProvider = ScannerViewModel_Factory.create(this.scannerRepositoryProvider, this.featureFlagManagerProvider, this.profileManagerProvider, (Provider) this.experimentsManagerProvider, this.showProductPriceExperimentProvider);
            this.scanResultViewModelProvider = ImageFileViewModel_Factory.create(this.analyticsTrackerProvider, (Provider) this.featureFlagManagerProvider);
            this.orderSupportRequestManagerProvider = OrderSupportRequestManager_Factory.create(this.appPreferencesProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.realtimeControllerProvider);
            // Derives UserInfo from the profile manager on each get, just as shopperSession() does
            // by a direct call.
            this.shopperSessionProvider = ProfileDataFactory.create(bindingsModule, this.profileManagerProvider);
            this.callToUserUseCaseProvider = CallToUserUseCase_Factory.create(this.shopperSessionProvider, this.helpCenterRepositoryProvider);
            // The chat controller pairs the chat API with a new bill uploader instance.
            this.chatControllerV2Provider = ChatControllerV2_Factory.create(this.chatApiProvider, this.photoUploaderProvider);
            this.contactExperimentProvider = HideManualCallExperiment_Factory.create((Provider) this.experimentsManagerProvider, this.profileManagerProvider);
            // The storekeeper chat screen has the widest set of inputs in this method. Every
            // provider it names, including the contact experiment just above, must already be
            // assigned.
            this.storekeeperChatViewModelProvider = StorekeeperChatViewModel_Factory.create((Provider) this.notificationSoundManagerProvider, this.orderProviderProvider, this.featureFlagManagerProvider, this.chatMessageCountersManagerProvider, this.orderSupportRequestManagerProvider, this.callToUserUseCaseProvider, this.observeOrderChangesUseCaseProvider, this.storageApiProvider, this.realtimeControllerProvider, this.analyticsTrackerProvider, (Provider) this.appPreferencesProvider, this.shopperSessionProvider, this.chatControllerV2Provider, this.contactExperimentProvider);
            // The voice note service is built from the authenticated Retrofit through the voice
            // note module and is not cached.
            this.voiceNoteApiProvider = FileServiceProvider_ProvideFileServiceFactory.create(voiceNoteModule, this.retrofitProvider2);
            this.voiceNoteRepositoryProvider = FileDownloader_Factory.create(this.voiceNoteApiProvider);
            this.voiceNoteViewModelProvider = VoiceNoteViewModel_Factory.create(this.voiceNoteRepositoryProvider, this.analyticsTrackerProvider);
            this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(this.analyticsTrackerProvider, this.notificationSoundManagerProvider);
            this.seekerApiProvider = SeekerApi_Factory.create(this.seekerServiceProvider);
            // The start-picking tutorial use case factory is created inline, with no inputs and no
            // field, just for this view model.
            this.seekerViewModelProvider = SeekerViewModel_Factory.create(this.seekerApiProvider, this.featureFlagManagerProvider, this.baseProfileManagerProvider, this.analyticsTrackerProvider, StartPickingTutorialUseCase_Factory.create(), this.showProductPriceExperimentProvider);
            this.ordersHistoryViewModelProvider = OrdersHistoryViewModel_Factory.create(this.ordersHistoryControllerProvider, this.profileManagerProvider);
            this.generalRequestViewModelProvider = GeneralRequestViewModel_Factory.create(this.analyticsTrackerProvider, this.helpCenterRepositoryProvider, this.orderManagerProvider, this.profileManagerProvider, this.appPreferencesProvider, this.photoUploaderProvider);
            // The coroutine context provider is created inline, used only by this view model.
            this.screenFlowViewModelProvider = ScreenFlowViewModel_Factory.create(this.helpCenterRepositoryProvider, CoroutineContextProvider_Factory.create());
            this.showNotificationUseCaseProvider = NotificationDispatcher_Factory.create(this.customNotificationsManagerProvider, this.analyticsTrackerProvider);
            // The substitution screen receives the cached picking view model, so it shares picking
            // state with other screens.
            this.productSubstitutionViewModelProvider = ProductSubstitutionViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.productManagerProvider, this.pickingViewModelProvider, this.clockProvider, this.analyticsTrackerProvider, this.photoUploaderProvider, this.appPreferencesProvider, this.profileManagerProvider, this.customNotificationsManagerProvider, (Provider) this.featureFlagManagerProvider, this.showNotificationUseCaseProvider, this.showProductPriceExperimentProvider);
            this.photoViewerViewModelProvider = ResourceFileViewModel_Factory.create(this.featureFlagManagerProvider, this.analyticsTrackerProvider);
            this.scanQRViewModelProvider = ScanQRViewModel_Factory.create(this.orderManagerProvider);
            this.notificationsViewModelProvider = ProductSharedViewModel_Factory.create(this.baseCustomNotificationsManagerProvider);
            // The checker is created inline with no inputs and is passed only to this view model.
            this.removedProductViewModelProvider = RemovedProductViewModel_Factory.create(this.orderManagerProvider, this.productManagerProvider, this.clockProvider, AlwaysAllowedChecker_Factory.create(), this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.checkProductServiceUseCaseProvider = CheckProductServiceUseCase_Factory.create(this.productManagerProvider);
            this.comboDetailViewModelProvider = ComboDetailViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.checkProductServiceUseCaseProvider, this.customNotificationsManagerProvider, this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.confirmProductChangeUseCaseProvider = ConfirmProductChangeUseCase_Factory.create(this.productManagerProvider);
            // The training API is cached, and both the tutorial repository and the frequent
            // questions wrapper are built over it.
            this.tutorialsApiProvider = DoubleCheck.provider(ApiModule_ProvideTrainingApiFactory.create(apiModule, this.retrofitProvider2));
            this.tutorialsRemoteDataSourceProvider = TrainingRepository_Factory.create(this.tutorialsApiProvider);
            this.tutorialsRepositoryProvider = TrainingRepository_Factory.create(this.tutorialsApiProvider);
            // Decides whether to show tutorials using the repository built on the previous line;
            // several product screens read it.
            this.mustShowTutorialUseCaseProvider = MustShowTutorialUseCase_Factory.create(this.tutorialsRepositoryProvider);
            this.callContactUseCaseProvider = CallContactUseCase_Factory.create(this.orderManagerProvider);
            this.robotCallContactUseCaseProvider = RobotCallContactUseCase_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider);
            this.autoMessageContactUseCaseProvider = AutoMessageContactUseCase_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider);
            // Combines the call, robot call and auto-message contact use cases with the
            // feature-flag object into one contact provider.
            this.contactUserUseCaseProvider = ContactUserProvider_Factory.create(this.callContactUseCaseProvider, this.robotCallContactUseCaseProvider, this.autoMessageContactUseCaseProvider, this.featureFlagManagerProvider);
            // The review screen needs the confirm-change, tutorial, notification and contact
            // providers, all assigned above within this method.
            this.reviewChangeViewModelProvider = ReviewChangeViewModel_Factory.create(this.confirmProductChangeUseCaseProvider, this.orderManagerProvider, this.featureFlagManagerProvider, this.observeOrderChangesUseCaseProvider, this.customNotificationsManagerProvider, this.mustShowTutorialUseCaseProvider, this.showNotificationUseCaseProvider, this.analyticsTrackerProvider, this.productManagerProvider, this.showProductPriceExperimentProvider, this.profileManagerProvider, this.contactUserUseCaseProvider);
            this.addWhimUseCaseProvider = AddWhimUseCase_Factory.create(this.productManagerProvider);
            this.replaceProductForWhimUseCaseProvider = ReplaceProductForWhimUseCase_Factory.create(this.productManagerProvider);
            this.addManuallyProductViewModelProvider = AddManuallyProductViewModel_Factory.create(this.appPreferencesProvider, this.addWhimUseCaseProvider, this.replaceProductForWhimUseCaseProvider, this.photoUploaderProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.observeOrderChangesUseCaseProvider);
            this.confirmCameraViewModelProvider = ConfirmCameraViewModel_Factory.create(this.analyticsTrackerProvider, this.observeOrderChangesUseCaseProvider, this.orderManagerProvider, (Provider) this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            this.replaceWhimUseCaseProvider = ReplaceWhimUseCase_Factory.create(this.productManagerProvider);
            this.addProductUseCaseProvider = AddProductUseCase_Factory.create(this.productManagerProvider);
            this.productChangeViewModelProvider = OrderChangeProductViewModel_Factory.create(this.analyticsTrackerProvider, this.appPreferencesProvider, this.observeOrderChangesUseCaseProvider, this.checkProductServiceUseCaseProvider, this.replaceProductForWhimUseCaseProvider, this.replaceWhimUseCaseProvider, this.addProductUseCaseProvider, this.profileManagerProvider, this.photoUploaderProvider, this.featureFlagManagerProvider, this.showNotificationUseCaseProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider);
            this.findProductViewModelProvider = FlowProductViewModel_Factory.create(this.customNotificationsManagerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.profileManagerProvider, this.photoUploaderProvider, this.featureFlagManagerProvider, this.showNotificationUseCaseProvider, this.checkProductServiceUseCaseProvider, this.observeOrderChangesUseCaseProvider, this.addProductUseCaseProvider, this.replaceProductForWhimUseCaseProvider, this.replaceWhimUseCaseProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider);
            // Unscoped tutorial tracker over preferences; the tutorial, training and new-user
            // tutorial users each get their own tracker.
            this.trainingPreferencesProvider = TutorialViewTracker_Factory.create(this.appPreferencesProvider);
            this.trainingIntroViewModelProvider = TutorialViewModel_Factory.create(this.trainingPreferencesProvider, this.featureFlagManagerProvider);
            this.trainingViewModelProvider = TrainingViewModel_Factory.create(this.trainingPreferencesProvider, this.featureFlagManagerProvider);
            // Frequent questions reuse the cached training API rather than a separate service.
            this.frequentQuestionsRepositoryProvider = FrequentQuestionApi_Factory.create(this.tutorialsApiProvider);
            this.frequentQuestionsViewModelProvider = FrequentQuestionsViewModel_Factory.create(this.frequentQuestionsRepositoryProvider, this.featureFlagManagerProvider);
            this.frequentQuestionsStepsViewModelProvider = FrequentQuestionsStepsViewModel_Factory.create(this.frequentQuestionsRepositoryProvider, this.featureFlagManagerProvider);
            this.callOptionsViewModelProvider = CallOptionsViewModel_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider, this.observeOrderChangesUseCaseProvider, this.contactUserUseCaseProvider, this.contactExperimentProvider, this.profileManagerProvider);
            // The NPS API is cached, while its repository is unscoped; the NPS screen and the main
            // activity view model each get their own repository.
            this.npsApiProvider = DoubleCheck.provider(ShopperApiModule_ProvideNpsApiFactory.create(shopperApiModule, this.retrofitProvider2));
            this.npsRepositoryProvider = PollRepository_Factory.create(this.npsApiProvider);
            this.npsViewModelProvider = NPSViewModel_Factory.create(this.npsRepositoryProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.paymentTimeoutViewModelProvider = PaymentTimeoutViewModel_Factory.create(this.orderManagerProvider, this.featureFlagManagerProvider);
            this.pendingActionsDialogViewModelProvider = PendingActionsDialogViewModel_Factory.create(this.orderManagerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.sparkScanMissMatchViewModelProvider = SparkScanMissMatchViewModel_Factory.create(this.showProductPriceExperimentProvider, this.orderProviderProvider);
            // The login screen combines preferences, tracker, base profile manager, fraud
            // prevention, realtime controller and feature flags.
            this.fraudCheckViewModelProvider = LoginScreenViewModel_Factory.create(this.appPreferencesProvider, this.analyticsTrackerProvider, this.baseProfileManagerProvider, this.fraudPreventionControllerProvider, this.realtimeControllerProvider, this.featureFlagManagerProvider);
            this.getReasonsByFlowUseCaseProvider = GetReasonsByFlowUseCase_Factory.create(this.productManagerProvider);
            this.reportReasonByFlowUseCaseProvider = ReportReasonByFlowUseCase_Factory.create(this.productManagerProvider);
            this.shopperHighNewUserTutorialUseCaseProvider = ShopperHighNewUserTutorialUseCase_Factory.create(this.trainingPreferencesProvider);
            this.flowCheckProductUseCaseProvider = FlowCheckProductUseCase_Factory.create(this.clockProvider, this.appPreferencesProvider, this.featureFlagManagerProvider);
            this.tooltipUserProductSuggestedUseCaseProvider = TooltipUserProductSuggestedUseCase_Factory.create(this.featureFlagManagerProvider);
            // The product detail screen takes many inputs, including the shared picking view
            // model; all of them must be assigned above it.
            this.shopperProductDetailViewModelProvider = ShopperProductDetailViewModel_Factory.create(this.getReasonsByFlowUseCaseProvider, this.reportReasonByFlowUseCaseProvider, this.pickingViewModelProvider, this.clockProvider, this.analyticsTrackerProvider, this.orderManagerProvider, this.chatMessageCountersManagerProvider, this.shopperHighNewUserTutorialUseCaseProvider, this.localStorageProvider, this.showNotificationUseCaseProvider, this.flowCheckProductUseCaseProvider, this.checkProductServiceUseCaseProvider, this.customNotificationsManagerProvider, this.tooltipUserProductSuggestedUseCaseProvider, this.mustShowTutorialUseCaseProvider, this.productManagerProvider, this.photoUploaderProvider, this.profileManagerProvider, this.observeOrderChangesUseCaseProvider, (Provider) this.appPreferencesProvider, this.showProductPriceExperimentProvider);
            this.shopperActivateViewModelProvider = ShopperActivateViewModel_Factory.create(this.shopperProfileViewModelProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.requestRTViewModelProvider = RequestRTViewModel_Factory.create(this.orderManagerProvider);
            // Builds StoreUnreadMessagesDialogUtil from clock, chat counters, feature flags and
            // preferences; the in-progress and state orders screens receive it.
            this.orderTimerUseCaseProvider = StoreUnreadMessagesDialogUtil_Factory.create(this.clockProvider, this.chatMessageCountersManagerProvider, this.featureFlagManagerProvider, this.appPreferencesProvider);
            // Looks up products by EAN through the scanner repository built earlier in this
            // method.
            this.getProductInfoByEanUseCaseProvider = GetProductInfoByEanUseCaseFactory.create(this.scannerRepositoryProvider);
            this.shopperLevelUseCaseProvider = ShopperLevelUseCase_Factory.create(this.profileManagerProvider);
            // The raw casts adapt providers whose declared type differs from the factory's
            // parameters; a mismatch would surface only when get runs.
            this.ordersInProgressViewModelProvider = OrdersInProgressViewModel_Factory.create(this.pickingViewModelProvider, this.clockProvider, this.baseProfileManagerProvider, this.analyticsTrackerProvider, this.productManagerProvider, (Provider) this.featureFlagManagerProvider, this.baseCustomNotificationsManagerProvider, this.orderTimerUseCaseProvider, (Provider) this.appPreferencesProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider, (Provider) this.experimentsManagerProvider, (Provider) this.shopperLevelUseCaseProvider, this.getProductInfoByEanUseCaseProvider);
            // The main activity view model shares the cached counters, profile view model, order
            // manager and profile manager with other screens.
            this.mainActivityViewModelProvider = MainActivityViewModelFactory.create(this.appPreferencesProvider, this.notificationSoundManagerProvider, this.chatMessageCountersManagerProvider, this.shopperProfileViewModelProvider, this.orderManagerProvider, this.profileManagerProvider, this.npsRepositoryProvider, this.baseCustomNotificationsManagerProvider);
            this.physicalStoresViewModelProvider = PhysicalStoresViewModel_Factory.create(this.shopperProfileControllerProvider, this.profileManagerProvider, this.analyticsTrackerProvider);
            this.shopperStatusViewModelProvider = StoreFeaturesViewModel_Factory.create(this.appPreferencesProvider, this.contextProvider, this.profileManagerProvider, this.clockProvider, this.realtimeControllerProvider);
            this.categoriesRepositoryProvider = ProductCategoriesApi_Factory.create(this.categoriesApiProvider);
            this.myCategoriesViewModelProvider = MyCategoriesViewModel_Factory.create(this.localStorageProvider, this.categoriesRepositoryProvider, this.profileManagerProvider);
            this.reportPhotoBillViewModelProvider = ReportPhotoBillViewModel_Factory.create(this.orderManagerProvider, this.appPreferencesProvider, this.analyticsTrackerProvider, this.profileManagerProvider, this.photoUploaderProvider, (Provider) this.localStorageProvider);
            this.incidentsRepositoryProvider = IncidentRepository_Factory.create(this.incidentsApiProvider);
            this.incidentsViewModelProvider = IncidentsViewModel_Factory.create(this.incidentsRepositoryProvider, this.orderManagerProvider, this.profileManagerProvider);
            this.requireAmountViewModelProvider = RequireAmountViewModel_Factory.create(this.appPreferencesProvider, this.orderManagerProvider);
            // This screen depends only on the shared picking view model.
            this.inProgressOrdersViewModelProvider = InProgressOrdersViewModel_Factory.create(this.pickingViewModelProvider);
        }

        /**
         * Must run last, because it reads fields from both earlier methods and ends by filling the
         * view model map, which needs every view model provider to be assigned.
         */
        private void initialize3(AppModule appModule, RequestConfigurator networkModule, NetworkModule httpModule, ChatApiFactory chatModule, FirebaseAppFactory sessionModule, StorageModule storageModule, AppProvidersModule bindingsModule, FileServiceProvider voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ServicesModule controllersModule, ServicesFactory servicesModule, ValvavanApplication mainApplication) {
            this.setPickingTimeViewModelProvider = SetPickingTimeViewModel_Factory.create(this.orderManagerProvider, this.pickingViewModelProvider, this.showProductPriceExperimentProvider);
            this.listChatViewModelProvider = ListChatViewModel_Factory.create(this.orderManagerProvider, this.chatMessageCountersManagerProvider);
            this.stateOrdersViewModelProvider = StateOrdersViewModelFactory.create(this.pickingViewModelProvider, this.clockProvider, this.orderManagerProvider, this.orderTimerUseCaseProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.showProductPriceExperimentProvider);
            // Reuses the unscoped order repository from initialize; each use case gets its own
            // repository over the cached order API.
            this.callShopperUseCaseProvider = CallShopperUseCase_Factory.create(this.ordersRemoteDataSourceProvider);
            this.detailOrderDeliveredViewModelProvider = DetailOrderDeliveredViewModel_Factory.create(this.orderManagerProvider, this.chatMessageCountersManagerProvider, this.callShopperUseCaseProvider);
            this.orderChangesViewModelProvider = ReportOrderViewModel_Factory.create(this.observeOrderChangesUseCaseProvider);
            this.profileFragmentViewModelProvider = ProfileFragmentViewModel_Factory.create(this.shopperProfileViewModelProvider, this.profileManagerProvider, this.appPreferencesProvider);
            this.rateAppUtilProvider = RateAppUtil_Factory.create(this.appPreferencesProvider);
            // The delivery position listener has no inputs, and a new one is created per get.
            this.deliveryFeedbackUseCaseProvider = DeliveryBoyPositionListener_Factory.create();
            // Delivery validation combines the shared order manager, uploader, rate-app helper,
            // delivery listener and notifications.
            this.validateOrderDeliveryViewModelProvider = ValidateOrderDeliveryViewModel_Factory.create(this.orderManagerProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.profileManagerProvider, this.photoUploaderProvider, this.rateAppUtilProvider, this.deliveryFeedbackUseCaseProvider, this.observeOrderChangesUseCaseProvider, this.baseCustomNotificationsManagerProvider);
            this.editPriceProductViewModelProvider = EditPriceProductViewModel_Factory.create(this.pickingViewModelProvider, this.productManagerProvider, (Provider) this.appPreferencesProvider);
            this.reportWeighableProductsViewModelProvider = ReportWeighableProductsViewModel_Factory.create(this.appPreferencesProvider, this.productManagerProvider);
            this.missionDetailsViewModelProvider = MissionDetailsViewModel_Factory.create(this.missionsManagerProvider);
            this.missionsViewModelProvider = MissionsViewModel_Factory.create(this.missionsManagerProvider);
            this.missionProductDetailViewModelProvider = MissionProductDetailViewModel_Factory.create(this.missionsManagerProvider);
            // The payless service is cached, and all three payless screens use repositories built
            // over it.
            this.paylessApiProvider = DoubleCheck.provider(ServicesFactory_CreatePaylessServicesFactory.create(servicesModule, this.retrofitProvider2));
            this.paylessRepositoryProvider = PaylessRepository_Factory.create(this.paylessApiProvider);
            // The upload-and-report use case combines a bill uploader with tracker, preferences,
            // profile and order manager; the order action widget uses it.
            this.uploadAndReportBillUseCaseProvider = UploadAndReportBillUseCase_Factory.create(this.photoUploaderProvider, this.analyticsTrackerProvider, this.appPreferencesProvider, this.profileManagerProvider, this.orderManagerProvider);
            this.orderActionWidgetViewModelProvider = OrderActionWidgetViewModel_Factory.create(this.paylessRepositoryProvider, this.orderManagerProvider, this.pickingViewModelProvider, this.rateAppUtilProvider, this.clockProvider, this.profileManagerProvider, this.observeOrderChangesUseCaseProvider, this.analyticsTrackerProvider, this.uploadAndReportBillUseCaseProvider, (Provider) this.localStorageProvider);
            this.orderDetailActionViewModelProvider = OrderDetailActionViewModel_Factory.create(this.pickingViewModelProvider, this.chatMessageCountersManagerProvider, this.orderProviderProvider, this.orderManagerProvider, this.profileManagerProvider, this.featureFlagManagerProvider);
            this.paylessBarcodeViewModelProvider = PaylessBarcodeViewModel_Factory.create(this.paylessRepositoryProvider, this.orderManagerProvider, this.baseCustomNotificationsManagerProvider);
            this.paylessNotificationViewModelProvider = PaylessNotificationViewModel_Factory.create(this.customNotificationsManagerProvider);
            this.paylessPinCodeViewModelProvider = PaylessPinCodeViewModel_Factory.create(this.paylessRepositoryProvider);
            this.userSuggestedSubstitutionViewModelProvider = UserSuggestedSubstitutionViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.clockProvider, this.pickingViewModelProvider, this.appPreferencesProvider, this.showProductPriceExperimentProvider);
            this.refundViewModelProvider = RefundViewModel_Factory.create(this.productManagerProvider, this.customNotificationsManagerProvider, this.observeOrderChangesUseCaseProvider, this.getReasonsByFlowUseCaseProvider, this.reportReasonByFlowUseCaseProvider, this.productsRepositoryProvider, this.featureFlagManagerProvider, this.mustShowTutorialUseCaseProvider, this.showProductPriceExperimentProvider);
            this.inactiveShopperViewModelProvider = InactiveShopperViewModel_Factory.create(this.profileManagerProvider);
            this.photoProfileConfirmationViewModelProvider = PhotoProfileConfirmationViewModel_Factory.create(this.shopperProfileControllerProvider, this.shopperProfileViewModelProvider, this.profileManagerProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider);
            this.reportProductViewModelProvider = ReportProductViewModel_Factory.create(this.observeOrderChangesUseCaseProvider, this.productsRepositoryProvider, this.analyticsTrackerProvider, this.photoUploaderProvider);
            this.newShopperActivationViewModelProvider = NewShopperActivationViewModel_Factory.create(this.profileManagerProvider);
            this.storeOrdersViewModelProvider = StoreOrdersViewModel_Factory.create(this.shopperOrderControllerProvider, this.orderManagerProvider, this.shopperProfileViewModelProvider, this.clockProvider, this.profileManagerProvider);
            this.storeOrderDetailViewModelProvider = StoreOrderDetailViewModel_Factory.create(this.shopperOrderControllerProvider);
            // The splash screen takes exactly the same inputs as the onboarding view model built
            // in initialize2.
            this.deviceVerificationViewModelProvider = SplashViewModel_Factory.create(this.appPreferencesProvider, this.applicationControllerProvider, this.fraudPreventionControllerProvider, this.analyticsTrackerProvider, this.featureFlagManagerProvider, this.profileManagerProvider);
            this.checkoutPendingActionsViewModelProvider = CheckoutPendingActionsViewModel_Factory.create(this.orderManagerProvider, this.baseProfileManagerProvider, this.observeOrderChangesUseCaseProvider, this.localStorageProvider);
            // The performance service is cached over the authenticated Retrofit, and the
            // performance screen uses a wrapper over it.
            this.performanceApiProvider = DoubleCheck.provider(ApiServiceFactory.create(servicesModule, this.retrofitProvider2));
            this.performanceRepositoryProvider = ShopperPerformanceApi_Factory.create(this.performanceApiProvider);
            // The performance screen provider is the last one assigned before the map, which reads
            // every view model provider.
            this.shopperPerformanceViewModelProvider = ShopperPerformanceViewModel_Factory.create(this.analyticsTrackerProvider, this.profileManagerProvider, this.performanceRepositoryProvider, this.mustShowTutorialUseCaseProvider);
            // View model classes mapped to their providers, used by the view model factory
            this.viewModelMapProvider = (Provider) ((MapProviderFactory.Builder) MapProviderFactory.builder(85)).put(NoLiveSupportViewModel.class, this.noLiveSupportViewModelProvider).put(SupportViewModel.class, this.noLiveSupportCategoriesViewModelProvider)
                    .put(NoLiveSupportTicketFormViewModel.class, this.noLiveSupportTicketFormViewModelProvider).put(NoLiveSupportArticleViewModel.class, this.noLiveSupportArticleViewModelProvider)
                    .put(LiveSupportViewModel.class, this.liveSupportViewModelProvider).put(NoLiveSupportRequestsViewModel.class, this.noLiveSupportRequestsViewModelProvider)
                    .put(TicketHistoryViewModel.class, this.ticketHistoryViewModelProvider).put(ReplyTicketViewModel.class, this.replyTicketViewModelProvider)
                    .put(RequestChargeViewModel.class, this.requestChargeViewModelProvider).put(DeliverReceptionViewModel.class, this.deliverReceptionViewModelProvider)
                    .put(OnBoardingViewModel.class, this.onBoardingViewModelProvider).put(ScannerViewModel.class, this.scannerViewModelProvider).put(ImageFileViewModel.class, this.scanResultViewModelProvider)
                    .put(StorekeeperChatViewModel.class, this.storekeeperChatViewModelProvider).put(VoiceNoteViewModel.class, this.voiceNoteViewModelProvider)
                    .put(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider).put(SeekerViewModel.class, this.seekerViewModelProvider).put(ProductCountViewModel.class, ProductCountViewModel_Factory.create())
                    .put(OrdersHistoryViewModel.class, this.ordersHistoryViewModelProvider).put(GeneralRequestViewModel.class, this.generalRequestViewModelProvider)
                    .put(ScreenFlowViewModel.class, this.screenFlowViewModelProvider).put(ProductSubstitutionViewModel.class, this.productSubstitutionViewModelProvider).put(ResourceFileViewModel.class, this.photoViewerViewModelProvider)
                    .put(ScanQRViewModel.class, this.scanQRViewModelProvider).put(ProductSharedViewModel.class, this.notificationsViewModelProvider).put(RemovedProductViewModel.class, this.removedProductViewModelProvider)
                    .put(ComboDetailViewModel.class, this.comboDetailViewModelProvider).put(ReviewChangeViewModel.class, this.reviewChangeViewModelProvider)
                    .put(AddManuallyProductViewModel.class, this.addManuallyProductViewModelProvider).put(ConfirmCameraViewModel.class, this.confirmCameraViewModelProvider).put(OrderChangeProductViewModel.class, this.productChangeViewModelProvider)
                    .put(ReasonViewModel.class, ReasonViewModel_Factory.create()).put(FlowProductViewModel.class, this.findProductViewModelProvider).put(TutorialViewModel.class, this.trainingIntroViewModelProvider)
                    .put(TrainingViewModel.class, this.trainingViewModelProvider).put(FrequentQuestionsViewModel.class, this.frequentQuestionsViewModelProvider)
                    .put(FrequentQuestionsStepsViewModel.class, this.frequentQuestionsStepsViewModelProvider).put(CallOptionsViewModel.class, this.callOptionsViewModelProvider)
                    .put(NPSViewModel.class, this.npsViewModelProvider).put(PaymentTimeoutViewModel.class, this.paymentTimeoutViewModelProvider)
                    .put(PendingActionsDialogViewModel.class, this.pendingActionsDialogViewModelProvider).put(SparkScanMissMatchViewModel.class, this.sparkScanMissMatchViewModelProvider)
                    .put(LoginScreenViewModel.class, this.fraudCheckViewModelProvider).put(ShopperProductDetailViewModel.class, this.shopperProductDetailViewModelProvider).put(ShopperActivateViewModel.class, this.shopperActivateViewModelProvider)
                    .put(RequestRTViewModel.class, this.requestRTViewModelProvider).put(OrdersInProgressViewModel.class, this.ordersInProgressViewModelProvider)
                    .put(MainActivityViewModel.class, this.mainActivityViewModelProvider).put(PhysicalStoresViewModel.class, this.physicalStoresViewModelProvider).put(StoreFeaturesViewModel.class, this.shopperStatusViewModelProvider)
                    .put(MyCategoriesViewModel.class, this.myCategoriesViewModelProvider).put(ReportPhotoBillViewModel.class, this.reportPhotoBillViewModelProvider)
                    .put(IncidentsViewModel.class, this.incidentsViewModelProvider).put(RequireAmountViewModel.class, this.requireAmountViewModelProvider)
                    .put(InProgressOrdersViewModel.class, this.inProgressOrdersViewModelProvider).put(SetPickingTimeViewModel.class, this.setPickingTimeViewModelProvider)
                    .put(ListChatViewModel.class, this.listChatViewModelProvider).put(StateOrdersViewModel.class, this.stateOrdersViewModelProvider)
                    .put(DetailOrderDeliveredViewModel.class, this.detailOrderDeliveredViewModelProvider).put(ReportOrderViewModel.class, this.orderChangesViewModelProvider).put(ProfileFragmentViewModel.class, this.profileFragmentViewModelProvider)
                    .put(ValidateOrderDeliveryViewModel.class, this.validateOrderDeliveryViewModelProvider).put(EditPriceProductViewModel.class, this.editPriceProductViewModelProvider)
                    .put(ReportWeighableProductsViewModel.class, this.reportWeighableProductsViewModelProvider).put(MissionDetailsViewModel.class, this.missionDetailsViewModelProvider)
                    .put(MissionsViewModel.class, this.missionsViewModelProvider).put(MissionProductDetailViewModel.class, this.missionProductDetailViewModelProvider)
                    .put(OrderActionWidgetViewModel.class, this.orderActionWidgetViewModelProvider).put(OrderDetailActionViewModel.class, this.orderDetailActionViewModelProvider)
                    .put(PaylessBarcodeViewModel.class, this.paylessBarcodeViewModelProvider).put(PaylessNotificationViewModel.class, this.paylessNotificationViewModelProvider)
                    .put(PaylessPinCodeViewModel.class, this.paylessPinCodeViewModelProvider).put(UserSuggestedSubstitutionViewModel.class, this.userSuggestedSubstitutionViewModelProvider)
                    .put(RefundViewModel.class, this.refundViewModelProvider).put(InactiveShopperViewModel.class, this.inactiveShopperViewModelProvider)
                    .put(PhotoProfileConfirmationViewModel.class, this.photoProfileConfirmationViewModelProvider).put(ReportProductViewModel.class, this.reportProductViewModelProvider)
                    .put(NewShopperActivationViewModel.class, this.newShopperActivationViewModelProvider).put(StoreOrdersViewModel.class, this.storeOrdersViewModelProvider)
                    .put(StoreOrderDetailViewModel.class, this.storeOrderDetailViewModelProvider).put(SplashViewModel.class, this.deviceVerificationViewModelProvider).put(StateViewModel.class, StateViewModel_Factory.create())
                    .put(CheckoutPendingActionsViewModel.class, this.checkoutPendingActionsViewModelProvider).put(ShopperPerformanceViewModel.class, this.shopperPerformanceViewModelProvider).build();
            // Wraps the map in a cached factory. The map entries stay providers, so an unscoped
            // view model is built anew each time the factory asks for it.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.viewModelMapProvider));
        }

        /**
         * Gives the application a newly built dispatching injector and the shared view model
         * factory. Any activity it injects later goes through that dispatcher.
         */
        private ValvavanApplication injectMainApplication(ValvavanApplication instance) {
            MainApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            MainApplication_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Registers exactly two activity classes. Adding a screen requires both a new injector
         * factory provider and an entry here.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorFactoriesOfObject() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ChatActivity.class, (Provider) this.chatActivityInjectorFactoryProvider, GPSStatusActivity.class, (Provider) this.gpsStatusActivityInjectorFactoryProvider);
        }

        /**
         * Recomputes device info from the cached context and preferences on every call; getHeaders
         * uses it for each new Headers.
         */
        private String getString() {
            return NetworkModule_GetDeviceInfoFactory.getDeviceInfo(this.httpModule, this.contextProvider.get(), this.appPreferencesProvider.get());
        }

        /**
         * Returns the cached feature-flag provider, which the chat injector casts to
         * ILsAnalyticsManager.
         */
        static Provider getFeatureFlagManagerProvider(AppComponent component) {
            return component.featureFlagManagerProvider;
        }

        /**
         * Returns the cached GPS receiver provider used by the chat injector.
         */
        static Provider getGpsStateReceiverProvider(AppComponent component) {
            return component.gpsStateReceiverProvider;
        }

        /**
         * Returns the component's self reference for the anonymous injector factory providers in
         * initialize.
         */
        static AppComponent getAppComponent(AppComponent component) {
            return component.appComponent;
        }

        /**
         * Lets subcomponents call bindings module methods such as provideStoreLocation directly.
         */
        static AppProvidersModule getBindingsModule(AppComponent component) {
            return component.bindingsModule;
        }

        /**
         * Injection of the application runs through injectMainApplication. It should happen before
         * any activity injection, since activities depend on the dispatcher that it installs.
         */
        @Override
        public void inject(ValvavanApplication instance) {
            injectMainApplication(instance);
        }

        /**
         * Returns the cached ProfileManager, the same object profileManager() returns.
         */
        @Override
        public ProfileManager userSession() {
            return this.profileManagerProvider.get();
        }

        /**
         * Returns the cached environment config, also returned by environmentConfig().
         */
        @Override
        public EnvironmentConfigProvider resolver() {
            return this.environmentConfigProvider.get();
        }

        /**
         * Returns the cached ExperimentsManager, the same object experiments() returns.
         */
        @Override
        public ExperimentsManager splitManager() {
            return this.experimentsManagerProvider.get();
        }

        /**
         * Returns the shared OrderManager that most order screens also hold.
         */
        @Override
        public OrderManager orderManager() {
            return this.orderManagerProvider.get();
        }

        /**
         * Three accessors return the same cached ViewModelFactory; this is one of them.
         */
        @Override
        public ViewModelFactory viewModelFactory() {
            return this.viewModelFactoryProvider.get();
        }

        /**
         * Same cached factory as viewModelFactory().
         */
        @Override
        public ViewModelFactory getViewModelFactory() {
            return this.viewModelFactoryProvider.get();
        }

        /**
         * Same cached factory again, exposed under an activation-specific name.
         */
        @Override
        public ViewModelFactory registerActivationViewModelFactory() {
            return this.viewModelFactoryProvider.get();
        }

        /**
         * The cached Gson shared with both Retrofit instances.
         */
        @Override
        public Gson gson() {
            return this.gsonProvider.get();
        }

        /**
         * The cached ResourceProvider built from AppModule's network client method.
         */
        @Override
        public ResourceProvider analyticsTracker() {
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

        /**
         * Returns the push FirebaseApp, not the default app used by the messaging client as a
         * second input.
         */
        @Override
        public FirebaseApp keyValueStorage() {
            return this.keyValueStorageProvider.get();
        }

        @Override
        public EnvironmentConfigProvider environmentConfig() {
            return this.environmentConfigProvider.get();
        }

        @Override
        public AppPreferences appPreferences() {
            return this.appPreferencesProvider.get();
        }

        /**
         * Resolves the URL again on every call from current preferences and environment. It can
         * differ from the URL already captured by the cached Retrofit instances.
         */
        @Override
        public String baseUrl() {
            return RequestConfigurator_ResolveBaseUrlFactory.resolveBaseUrl(this.networkModule, this.appPreferencesProvider.get(), this.environmentConfigProvider.get());
        }

        /**
         * Builds UserInfo from the cached ProfileManager on every call, so it reflects the profile
         * at call time.
         */
        @Override
        public UserInfo shopperSession() {
            return ProfileDataFactory.provideProfile(this.bindingsModule, this.profileManagerProvider.get());
        }

        @Override
        public CustomNotificationsManager customNotificationsManager() {
            return this.customNotificationsManagerProvider.get();
        }

        /**
         * Returns the EventBus singleton under this method name.
         */
        @Override
        public EventBus notificationSoundManager() {
            return this.notificationSoundManagerProvider.get();
        }

        /**
         * Returns an immutable set with one element, the cached location process.
         */
        @Override
        public Set<BaseProcessModel> processModels() {
            return ImmutableSet.of(this.locationProcessProvider.get());
        }

        @Override
        public GpsStateReceiver gpsStateReceiver() {
            return this.gpsStateReceiverProvider.get();
        }

        /**
         * Builds a brand-new interceptor on each call. It gets fresh headers, device info and ids,
         * plus the shared preferences and encryption helper; it is not the interceptor held by the
         * existing HTTP clients.
         */
        @Override
        public Interceptor interceptor() {
            return NetworkModule_CreateHeaderInterceptorFactory.createHeaderInterceptor(this.httpModule, this.appPreferencesProvider.get(), getHeaders(), getNetworkStateChecker(), this.requestTrackerProvider.get(), RequestConfigurator_GetAccessTokenIdFactory.getAccessTokenId(this.networkModule), RequestConfigurator_GetStoreKeeperIdFactory.getStoreKeeperId(this.networkModule), AppProvidersModule_ProvideAppSourceFactory.provideAppSource(this.bindingsModule));
        }

        @Override
        public ExperimentsManager experiments() {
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

        /**
         * Returns the cached feature-flag object typed as TenderoAnalyticsEvents.
         */
        @Override
        public TenderoAnalyticsEvents featureFlagManager() {
            return this.featureFlagManagerProvider.get();
        }

        @Override
        public ChatMessageCountersManager chatMessageCountersManager() {
            return this.chatMessageCountersManagerProvider.get();
        }

        /**
         * Returns the shared picking view model, the same instance that many screens receive.
         */
        @Override
        public PickingViewModel pickingViewModel() {
            return this.pickingViewModelProvider.get();
        }

        /**
         * Stores the modules needed after construction, then wires all providers. Assigning the
         * module fields first matters only for later method calls; the initialization methods
         * receive their modules as parameters.
         */
        private AppComponent(AppModule appModule, RequestConfigurator networkModule, NetworkModule httpModule, ChatApiFactory chatModule, FirebaseAppFactory sessionModule, StorageModule storageModule, AppProvidersModule bindingsModule, FileServiceProvider voiceNoteModule, ApiModule apiModule, ShopperApiModule shopperApiModule, ServicesModule controllersModule, ServicesFactory servicesModule, ValvavanApplication mainApplication) {
            this.voiceNoteModule = voiceNoteModule;
            this.controllersModule = controllersModule;
            this.bindingsModule = bindingsModule;
            this.networkModule = networkModule;
            this.httpModule = httpModule;
            // The three initialization calls must stay in this order, because each method reads
            // fields set by the one before it.
            initialize(appModule, networkModule, httpModule, chatModule, sessionModule, storageModule, bindingsModule, voiceNoteModule, apiModule, shopperApiModule, controllersModule, servicesModule, mainApplication);
            initialize2(appModule, networkModule, httpModule, chatModule, sessionModule, storageModule, bindingsModule, voiceNoteModule, apiModule, shopperApiModule, controllersModule, servicesModule, mainApplication);
            initialize3(appModule, networkModule, httpModule, chatModule, sessionModule, storageModule, bindingsModule, voiceNoteModule, apiModule, shopperApiModule, controllersModule, servicesModule, mainApplication);
        }
    }

    /**
     * Injects the GPS status screen. It builds objects by direct calls into the parent component,
     * not through additional providers.
     */
    private static final class GpsStatusSubcomponentImpl implements GpsStatusActivitySubcomponent {
        private final GpsStatusSubcomponentImpl gpsStatusSubcomponentImpl = this;
        /**
         * Parent component whose providers and bindings module supply all injected values.
         */
        private final AppComponent appComponent;

        /**
         * Creates a new view model on each injection, outside the view model map. It takes the
         * tracker, a store location from the bindings module and a UserInfo computed at that
         * moment.
         */
        private GpsStatusViewModel getGpsStatusViewModel() {
            return new GpsStatusViewModel((ResourceProvider) AppComponent.getAnalyticsTrackerProvider(this.appComponent).get(), AppComponent.getBindingsModule(this.appComponent).provideStoreLocation(), this.appComponent.shopperSession());
        }

        /**
         * Sets the location settings first and the view model second. Each calls
         * provideStoreLocation separately.
         */
        private GPSStatusActivity injectGPSStatusActivity(GPSStatusActivity activity) {
            GPSStatusActivity_MembersInjector.injectLocationSettings(activity, AppComponent.getBindingsModule(this.appComponent).provideStoreLocation());
            GPSStatusActivity_MembersInjector.injectViewModel(activity, getGpsStatusViewModel());
            return activity;
        }

        @Override
        public void inject(GPSStatusActivity activity) {
            injectGPSStatusActivity(activity);
        }

        /**
         * The activity is accepted but not stored; injection receives it again through inject.
         */
        private GpsStatusSubcomponentImpl(AppComponent appComponent, GPSStatusActivity activity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the chat screen from the parent component's providers, casting each provided value
     * to the interface its injector method expects.
     */
    private static final class ChatSubcomponentImpl implements ChatActivitySubcomponent {
        private final ChatSubcomponentImpl chatSubcomponentImpl = this;
        private final AppComponent appComponent;

        /**
         * Fills the shared base activity fields first, then the chat-specific session and
         * preferences. A cast fails with ClassCastException if a provided object does not
         * implement the expected interface.
         */
        private ChatActivity injectChatActivity(ChatActivity activity) {
            BaseActivity_MembersInjector.injectNotificationSoundManager(activity, (IRxBus) AppComponent.getNotificationSoundManagerProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectGpsStateReceiver(activity, (GpsStateReceiver) AppComponent.getGpsStateReceiverProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectFeatureFlagManager(activity, (ILsAnalyticsManager) AppComponent.getFeatureFlagManagerProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectExperiments(activity, (ISessionHelper) AppComponent.getExperimentsManagerProvider(this.appComponent).get());
            BaseActivity_MembersInjector.injectSessionManager(activity, (IFirebaseHandler) AppComponent.getSessionManagerProvider(this.appComponent).get());
            // Session info is computed fresh for this activity from the cached ProfileManager.
            ChatActivity_MembersInjector.injectShopperSession(activity, this.appComponent.shopperSession());
            ChatActivity_MembersInjector.injectAppPreferences(activity, (AppPreferences) AppComponent.getAppPreferencesProvider(this.appComponent).get());
            return activity;
        }

        @Override
        public void inject(ChatActivity activity) {
            injectChatActivity(activity);
        }

        /**
         * As with the GPS subcomponent, the activity is only checked by the builder and is not
         * kept.
         */
        private ChatSubcomponentImpl(AppComponent appComponent, ChatActivity activity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory created by gpsStatusActivityInjectorFactoryProvider for each request from the
     * dispatcher.
     */
    private static final class GpsStatusSubcomponentBuilder implements GpsStatusActivitySubcomponent.Factory {
        private final AppComponent appComponent;

        @Override
        public GpsStatusActivitySubcomponent create(GPSStatusActivity activity) {
            // Rejects a null activity with NullPointerException before a subcomponent is created.
            Preconditions.checkNotNull(activity);
            return new GpsStatusSubcomponentImpl(this.appComponent, activity);
        }

        private GpsStatusSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory created by chatActivityInjectorFactoryProvider, bound to the parent component.
     */
    private static final class ChatSubcomponentBuilder implements ChatActivitySubcomponent.Factory {
        private final AppComponent appComponent;

        @Override
        public ChatActivitySubcomponent create(ChatActivity activity) {
            // Rejects a null activity with NullPointerException; the created subcomponent then
            // only needs the parent component.
            Preconditions.checkNotNull(activity);
            return new ChatSubcomponentImpl(this.appComponent, activity);
        }

        private ChatSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
