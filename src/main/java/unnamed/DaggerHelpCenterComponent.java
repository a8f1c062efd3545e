/*
 * Builds a help center object graph from an external Dependencies source and injects seven
 * activities from it. factory().create hands the dependencies to a component whose initialize
 * wires provider fields in order: values read from Dependencies, a shared ServiceManager,
 * services, controllers and repositories, then seven view model providers gathered into a
 * class-keyed map behind one cached ViewModelFactory. androidInjector maps each activity class to
 * a subcomponent factory, and the subcomponent it creates injects that ViewModelFactory into the
 * activity. For some activities it also injects managers read from Dependencies. Every
 * subcomponent reads from the component instance that built it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.rennenia.supporthelpcenter.controllers.HelpCenterControllerImpl;
import com.rennenia.supporthelpcenter.controllers.HelpCenterVersionControllerImpl;
import com.rennenia.supporthelpcenter.controllers.UnreadChatControllerImpl;
import com.rennenia.supporthelpcenter.ui.FaqActivity;
import com.rennenia.supporthelpcenter.ui.FaqContentActivity;
import com.rennenia.supporthelpcenter.ui.HelpCenterActivity;
import com.rennenia.supporthelpcenter.ui.HelpCenterHandlerActivity;
import com.rennenia.supporthelpcenter.ui.HelpCenterLiveActivity;
import com.rennenia.supporthelpcenter.ui.HelpOtherOrdersActivity;
import com.rennenia.supporthelpcenter.ui.InboxActivity;
import com.rennenia.supporthelpcenter.viewmodels.FaqContentViewModel;
import com.rennenia.supporthelpcenter.viewmodels.FaqViewModel;
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterHandlerViewModel;
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterLiveViewModel;
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterViewModel;
import com.rennenia.supporthelpcenter.viewmodels.HelpOtherOrdersViewModel;
import com.rennenia.supporthelpcenter.viewmodels.InboxViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Dagger component wiring the help center activities and their view models.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHelpCenterComponent {

  // Each call returns a fresh Factory, and every create call builds an independent graph. Its
  // cached instances, such as the ServiceManager and ViewModelFactory, are not shared with other
  // components.
  public static HelpCenterComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HelpCenterComponent.Factory {
    @Override
    public HelpCenterComponent create(HelpCenterComponent.Dependencies input) {
      // A null Dependencies fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(input);
      // A new ServiceProvider is created per component. It is used only inside initialize, to
      // build the OrdersService, SupportContentApi and SupportChatService providers.
      return new HelpCenterComponentImpl(new ServiceProvider(), input);
    }
  }

  // Holds every provider as a field assigned once in initialize; the nested subcomponents read
  // viewModelFactoryProvider and dependencies from it when they inject.
  private static final class HelpCenterComponentImpl implements HelpCenterComponent {
    /**
     * Self reference handed to each subcomponent builder that the anonymous providers in
     * initialize create.
     */
    private final HelpCenterComponentImpl helpCenterComponentImpl = this;

    /**
     * Kept after initialize because FaqActivity, FaqContentActivity and HelpCenterLiveActivity
     * injection calls preferenceManager() and profileManager() on it directly at injection time.
     */
    private final HelpCenterComponent.Dependencies dependencies;

    private Provider<String> baseUrlProvider;

    private Provider<Interceptor> interceptorProvider;

    /**
     * Supplies the AppPreferences returned by dependencies.preferenceManager(); it feeds the
     * ServiceManager, the help center controller and the unread chat controller.
     */
    private Provider<AppPreferences> retrofitProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Cached single ServiceManager from which OrdersService, SupportContentApi and
     * SupportChatService are all created.
     */
    private Provider<ServiceManager> apiProvider;

    private Provider<OrdersService> serviceProvider;

    private Provider<UserInfo> connectivityProvider;

    private Provider<ResourceProvider> storeProvider;

    private Provider<OrderStringFormatter> storeModuleProvider;

    private Provider<HelpCenterControllerImpl> controllerProvider;

    private Provider<DatabaseReferenceController> cacheProvider;

    /**
     * Unscoped, so each get yields a new ItemConnector, yet all of them share the one cached
     * DatabaseReferenceController.
     */
    private Provider<ItemConnector<Long>> timeProvider;

    private Provider<UnreadChatControllerImpl> unreadChatProvider;

    /**
     * Needs both the help center controller and the unread chat controller, unlike the other view
     * models, which take one input each.
     */
    private Provider<HelpCenterViewModel> helpCenterViewModelProvider;

    private Provider<HelpOtherOrdersViewModel> helpOtherOrdersViewModelProvider;

    private Provider<ProductPageDataSource> repositoryProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<SupportContentApi> helpCenterHandlerProvider;

    private Provider<FaqRepository> helpCenterLiveProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<FaqContentViewModel> faqContentViewModelProvider;

    private Provider<SupportChatService> chatServiceProvider;

    private Provider<HelpCenterVersionControllerImpl> helpCenterVersionControllerProvider;

    private Provider<HelpCenterHandlerViewModel> helpCenterHandlerViewModelProvider;

    private Provider<HelpCenterLiveViewModel> helpCenterLiveViewModelProvider;

    /**
     * Maps each of the seven view model classes to the provider that creates it; ViewModelFactory
     * receives this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Supplies the factory registered for HelpCenterActivity in mapActivityInjectors; each builder
     * provider below likewise serves exactly one activity class.
     */
    private Provider<HelpCenterActivitySubcomponent.Factory> faqContentBuilderProvider;

    private Provider<HelpOtherOrdersActivitySubcomponent.Factory> helpCenterBuilderProvider;

    private Provider<InboxActivitySubcomponent.Factory> inboxBuilderProvider;

    private Provider<FaqActivitySubcomponent.Factory> faqBuilderProvider;

    private Provider<FaqContentActivitySubcomponent.Factory> faqContentBuilderProvider2;

    private Provider<HelpCenterHandlerActivitySubcomponent.Factory> handlerBuilderProvider;

    private Provider<HelpCenterLiveActivitySubcomponent.Factory> liveBuilderProvider;

    /**
     * dependencies is stored before initialize runs, so the field is set by the time any
     * subcomponent reads it.
     */
    private HelpCenterComponentImpl(ServiceProvider serviceProviderParam, HelpCenterComponent.Dependencies dependenciesParam) {

      this.dependencies = dependenciesParam;
      initialize(serviceProviderParam, dependenciesParam);

    }

    /**
     * Order matters here. Each create call receives the provider fields as they are at that
     * moment, so a provider must be assigned before any line that passes it on; moving a consumer
     * above its input would hand it null. No service, controller or view model is constructed
     * here, only provider chains that construct on get.
     */
    private void initialize(final ServiceProvider serviceProviderParam, final HelpCenterComponent.Dependencies dependenciesParam) {
      // These four providers call Dependencies on every get and cache nothing, so each consumer
      // sees whatever the dependency returns at that moment.
      this.baseUrlProvider = new BaseUrlProvider(dependenciesParam);
      this.interceptorProvider = new InterceptorProvider(dependenciesParam);
      this.retrofitProvider = new RetrofitProvider(dependenciesParam);
      this.gsonProvider = new GsonProvider(dependenciesParam);
      // DoubleCheck creates the ServiceManager on first get and returns that same instance
      // afterwards, across threads, for this component.
      this.apiProvider = DoubleCheck.provider(ServiceManager_Factory.create(baseUrlProvider, interceptorProvider, retrofitProvider, gsonProvider));
      // SingleCheck keeps the first OrdersService built from the ServiceProvider module and the
      // shared ServiceManager; later gets reuse it.
      this.serviceProvider = SingleCheck.provider(ServiceProvider_OrdersServiceFactory.create(serviceProviderParam, apiProvider));
      this.connectivityProvider = new ConnectivityProvider(dependenciesParam);
      this.storeProvider = new StoreProvider(dependenciesParam);
      // Unscoped: every get builds a new OrderStringFormatter over the ResourceProvider.
      this.storeModuleProvider = OrderStringFormatter_Factory.create(storeProvider);
      // Also unscoped, so each view model that asks gets its own HelpCenterControllerImpl; the raw
      // Provider casts only reconcile generic types.
      this.controllerProvider = HelpCenterControllerImpl_Factory.create(serviceProvider, connectivityProvider, retrofitProvider, (Provider) storeModuleProvider);
      // One DatabaseReferenceController per component, created on first get and reused by every
      // ItemConnector.
      this.cacheProvider = SingleCheck.provider(DatabaseReferenceController_Factory.create());
      this.timeProvider = ItemConnector_Factory.create(cacheProvider);
      this.unreadChatProvider = UnreadChatControllerImpl_Factory.create(retrofitProvider, storeProvider, connectivityProvider, timeProvider);
      // View model providers are unscoped: each get constructs a new view model with freshly built
      // controllers.
      this.helpCenterViewModelProvider = HelpCenterViewModel_Factory.create((Provider) controllerProvider, (Provider) unreadChatProvider);
      this.helpOtherOrdersViewModelProvider = HelpOtherOrdersViewModel_Factory.create((Provider) controllerProvider);
      // The inbox path reaches the same cached OrdersService through ProductPageDataSource.
      this.repositoryProvider = ProductPageDataSource_Factory.create(serviceProvider);
      this.inboxViewModelProvider = InboxViewModel_Factory.create((Provider) repositoryProvider);
      // Built from the same ServiceProvider module and ServiceManager as the OrdersService, and
      // cached the same way.
      this.helpCenterHandlerProvider = SingleCheck.provider(ServiceProvider_SupportContentApiFactory.create(serviceProviderParam, apiProvider));
      // FaqViewModel and FaqContentViewModel both take FaqRepository from this unscoped provider,
      // each getting a new repository over the cached SupportContentApi.
      this.helpCenterLiveProvider = FaqRepository_Factory.create(helpCenterHandlerProvider);
      this.faqViewModelProvider = FaqViewModel_Factory.create((Provider) helpCenterLiveProvider);
      this.faqContentViewModelProvider = FaqContentViewModel_Factory.create((Provider) helpCenterLiveProvider);
      this.chatServiceProvider = SingleCheck.provider(ServiceProvider_ChatServiceFactory.create(serviceProviderParam, apiProvider));
      // The version controller wraps the cached SupportChatService and is consumed only by the
      // handler view model.
      this.helpCenterVersionControllerProvider = HelpCenterVersionControllerFactory.newInstance(chatServiceProvider);
      this.helpCenterHandlerViewModelProvider = HelpCenterHandlerViewModel_Factory.create((Provider) helpCenterVersionControllerProvider, connectivityProvider);
      this.helpCenterLiveViewModelProvider = HelpCenterLiveViewModel_Factory.create((Provider) controllerProvider);
      // builder(7) sizes the map for exactly these seven entries; a view model class left out of
      // this chain has no provider in the map the factory receives.
      this.viewModelProvidersMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(HelpCenterViewModel.class, (Provider) helpCenterViewModelProvider)
          .put(HelpOtherOrdersViewModel.class, (Provider) helpOtherOrdersViewModelProvider)
          .put(InboxViewModel.class, (Provider) inboxViewModelProvider)
          .put(FaqViewModel.class, (Provider) faqViewModelProvider)
          .put(FaqContentViewModel.class, (Provider) faqContentViewModelProvider)
          .put(HelpCenterHandlerViewModel.class, (Provider) helpCenterHandlerViewModelProvider)
          .put(HelpCenterLiveViewModel.class, (Provider) helpCenterLiveViewModelProvider)
          .build();
      // Cached so that every injected activity receives the same ViewModelFactory instance from
      // this component.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersMapProvider));
      // Each get returns a new builder bound to this component; the same pattern repeats for all
      // seven activity providers below.
      this.faqContentBuilderProvider = new Provider<HelpCenterActivitySubcomponent.Factory>() {
        @Override
        public HelpCenterActivitySubcomponent.Factory get() {
          return new HelpCenterActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
      this.helpCenterBuilderProvider = new Provider<HelpOtherOrdersActivitySubcomponent.Factory>() {
        @Override
        public HelpOtherOrdersActivitySubcomponent.Factory get() {
          return new HelpOtherOrdersActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
      this.inboxBuilderProvider = new Provider<InboxActivitySubcomponent.Factory>() {
        @Override
        public InboxActivitySubcomponent.Factory get() {
          return new InboxActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
      this.faqBuilderProvider = new Provider<FaqActivitySubcomponent.Factory>() {
        @Override
        public FaqActivitySubcomponent.Factory get() {
          return new FaqActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
      this.faqContentBuilderProvider2 = new Provider<FaqContentActivitySubcomponent.Factory>() {
        @Override
        public FaqContentActivitySubcomponent.Factory get() {
          return new FaqContentActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
      this.handlerBuilderProvider = new Provider<HelpCenterHandlerActivitySubcomponent.Factory>() {
        @Override
        public HelpCenterHandlerActivitySubcomponent.Factory get() {
          return new HelpCenterHandlerActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
      this.liveBuilderProvider = new Provider<HelpCenterLiveActivitySubcomponent.Factory>() {
        @Override
        public HelpCenterLiveActivitySubcomponent.Factory get() {
          return new HelpCenterLiveActivitySubcomponentBuilder(helpCenterComponentImpl);
        }
      };
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
      // Builds a new DispatchingAndroidInjector on each call from the class-keyed activity map;
      // the empty second map registers no further injectors.
      return DispatchingAndroidInjector_Factory.newInstance(mapActivityInjectors(), Collections.emptyMap());
    }

    /**
     * Keys are the seven activity classes; an activity absent from this map has no factory for the
     * injector to dispatch to.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapActivityInjectors() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(HelpCenterActivity.class, (Provider) faqContentBuilderProvider)
          .put(HelpOtherOrdersActivity.class, (Provider) helpCenterBuilderProvider)
          .put(InboxActivity.class, (Provider) inboxBuilderProvider)
          .put(FaqActivity.class, (Provider) faqBuilderProvider)
          .put(FaqContentActivity.class, (Provider) faqContentBuilderProvider2)
          .put(HelpCenterHandlerActivity.class, (Provider) handlerBuilderProvider)
          .put(HelpCenterLiveActivity.class, (Provider) liveBuilderProvider)
          .build();
    }

    /**
     * Reads preferenceManager() on every get; checkNotNullFromComponent throws a
     * NullPointerException when the dependency returns null. That failure surfaces at the first
     * get rather than at component creation.
     */
    private static final class RetrofitProvider implements Provider<AppPreferences> {
      private final HelpCenterComponent.Dependencies dependencies;

      RetrofitProvider(HelpCenterComponent.Dependencies dependenciesParam) {

        this.dependencies = dependenciesParam;

      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(dependencies.preferenceManager());
      }
    }

    /**
     * Same pattern as RetrofitProvider, for interceptor().
     */
    private static final class InterceptorProvider implements Provider<Interceptor> {
      private final HelpCenterComponent.Dependencies dependencies;

      InterceptorProvider(HelpCenterComponent.Dependencies dependenciesParam) {

        this.dependencies = dependenciesParam;

      }

      @Override
      public Interceptor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.interceptor());
      }
    }

    /**
     * Same pattern, for gson().
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final HelpCenterComponent.Dependencies dependencies;

      GsonProvider(HelpCenterComponent.Dependencies dependenciesParam) {

        this.dependencies = dependenciesParam;

      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(dependencies.gson());
      }
    }

    /**
     * Same pattern, for baseUrl().
     */
    private static final class BaseUrlProvider implements Provider<String> {
      private final HelpCenterComponent.Dependencies dependencies;

      BaseUrlProvider(HelpCenterComponent.Dependencies dependenciesParam) {

        this.dependencies = dependenciesParam;

      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(dependencies.baseUrl());
      }
    }

    /**
     * Same pattern, for profileManager(), exposed here as a UserInfo.
     */
    private static final class ConnectivityProvider implements Provider<UserInfo> {
      private final HelpCenterComponent.Dependencies dependencies;

      ConnectivityProvider(HelpCenterComponent.Dependencies dependenciesParam) {

        this.dependencies = dependenciesParam;

      }

      @Override
      public UserInfo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.profileManager());
      }
    }

    /**
     * Same pattern, for resourceProvider().
     */
    private static final class StoreProvider implements Provider<ResourceProvider> {
      private final HelpCenterComponent.Dependencies dependencies;

      StoreProvider(HelpCenterComponent.Dependencies dependenciesParam) {

        this.dependencies = dependenciesParam;

      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.resourceProvider());
      }
    }

    /**
     * Factory for the HelpCenterActivity subcomponent; it holds only the parent component.
     */
    private static final class HelpCenterActivitySubcomponentBuilder implements HelpCenterActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private HelpCenterActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public HelpCenterActivitySubcomponent create(HelpCenterActivity instance) {
        // A null activity throws here; the subcomponent does not keep the instance, and inject
        // receives the activity again.
        Preconditions.checkNotNull(instance);
        return new HelpCenterActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    /**
     * Injects a HelpCenterActivity using the parent's shared ViewModelFactory.
     */
    private static final class HelpCenterActivitySubcomponentImpl implements HelpCenterActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final HelpCenterActivitySubcomponentImpl helpCenterActivitySubcomponentImpl = this;

      private HelpCenterActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, HelpCenterActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(HelpCenterActivity activity) {
        injectHelpCenterActivity(activity);
      }

      private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
        // get returns the component's single cached ViewModelFactory.
        HelpCenterActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private static final class HelpOtherOrdersActivitySubcomponentBuilder implements HelpOtherOrdersActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private HelpOtherOrdersActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public HelpOtherOrdersActivitySubcomponent create(HelpOtherOrdersActivity instance) {
        Preconditions.checkNotNull(instance);
        return new HelpOtherOrdersActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    private static final class HelpOtherOrdersActivitySubcomponentImpl implements HelpOtherOrdersActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final HelpOtherOrdersActivitySubcomponentImpl helpOtherOrdersActivitySubcomponentImpl = this;

      private HelpOtherOrdersActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, HelpOtherOrdersActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(HelpOtherOrdersActivity activity) {
        injectHelpOtherOrdersActivity(activity);
      }

      private HelpOtherOrdersActivity injectHelpOtherOrdersActivity(HelpOtherOrdersActivity instance) {
        // Same cached factory as every other activity receives.
        HelpOtherOrdersActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private static final class InboxActivitySubcomponentBuilder implements InboxActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private InboxActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public InboxActivitySubcomponent create(InboxActivity instance) {
        Preconditions.checkNotNull(instance);
        return new InboxActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    private static final class InboxActivitySubcomponentImpl implements InboxActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final InboxActivitySubcomponentImpl inboxActivitySubcomponentImpl = this;

      private InboxActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, InboxActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(InboxActivity activity) {
        injectInboxActivity(activity);
      }

      private InboxActivity injectInboxActivity(InboxActivity instance) {
        // Inbox injection needs only the ViewModelFactory.
        InboxActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private static final class FaqActivitySubcomponentBuilder implements FaqActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private FaqActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public FaqActivitySubcomponent create(FaqActivity instance) {
        Preconditions.checkNotNull(instance);
        return new FaqActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    private static final class FaqActivitySubcomponentImpl implements FaqActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

      private FaqActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, FaqActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(FaqActivity activity) {
        injectFaqActivity(activity);
      }

      private FaqActivity injectFaqActivity(FaqActivity instance) {
        FaqActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        // FaqActivity also receives AppPreferences read fresh from dependencies; a null
        // preferenceManager() throws here instead of injecting null.
        FaqActivity_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(helpCenterComponentImpl.dependencies.preferenceManager()));
        return instance;
      }
    }

    private static final class FaqContentActivitySubcomponentBuilder implements FaqContentActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private FaqContentActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public FaqContentActivitySubcomponent create(FaqContentActivity instance) {
        Preconditions.checkNotNull(instance);
        return new FaqContentActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    private static final class FaqContentActivitySubcomponentImpl implements FaqContentActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final FaqContentActivitySubcomponentImpl faqContentActivitySubcomponentImpl = this;

      private FaqContentActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, FaqContentActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(FaqContentActivity activity) {
        injectFaqContentActivity(activity);
      }

      private FaqContentActivity injectFaqContentActivity(FaqContentActivity instance) {
        FaqContentActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        // Same two injections as FaqActivity, in the same order.
        FaqContentActivity_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(helpCenterComponentImpl.dependencies.preferenceManager()));
        return instance;
      }
    }

    private static final class HelpCenterHandlerActivitySubcomponentBuilder implements HelpCenterHandlerActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private HelpCenterHandlerActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public HelpCenterHandlerActivitySubcomponent create(HelpCenterHandlerActivity instance) {
        Preconditions.checkNotNull(instance);
        return new HelpCenterHandlerActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    private static final class HelpCenterHandlerActivitySubcomponentImpl implements HelpCenterHandlerActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final HelpCenterHandlerActivitySubcomponentImpl helpCenterHandlerActivitySubcomponentImpl = this;

      private HelpCenterHandlerActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, HelpCenterHandlerActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(HelpCenterHandlerActivity activity) {
        injectHelpCenterHandlerActivity(activity);
      }

      private HelpCenterHandlerActivity injectHelpCenterHandlerActivity(HelpCenterHandlerActivity instance) {
        // The handler activity needs only the ViewModelFactory.
        HelpCenterHandlerActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private static final class HelpCenterLiveActivitySubcomponentBuilder implements HelpCenterLiveActivitySubcomponent.Factory {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private HelpCenterLiveActivitySubcomponentBuilder(HelpCenterComponentImpl helpCenterComponentImplParam) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public HelpCenterLiveActivitySubcomponent create(HelpCenterLiveActivity instance) {
        Preconditions.checkNotNull(instance);
        return new HelpCenterLiveActivitySubcomponentImpl(helpCenterComponentImpl, instance);
      }
    }

    private static final class HelpCenterLiveActivitySubcomponentImpl implements HelpCenterLiveActivitySubcomponent {
      private final HelpCenterComponentImpl helpCenterComponentImpl;

      private final HelpCenterLiveActivitySubcomponentImpl helpCenterLiveActivitySubcomponentImpl = this;

      private HelpCenterLiveActivitySubcomponentImpl(HelpCenterComponentImpl helpCenterComponentImplParam, HelpCenterLiveActivity instance) {

        this.helpCenterComponentImpl = helpCenterComponentImplParam;

      }

      @Override
      public void inject(HelpCenterLiveActivity activity) {
        injectHelpCenterLiveActivity(activity);
      }

      private HelpCenterLiveActivity injectHelpCenterLiveActivity(HelpCenterLiveActivity instance) {
        // Three fields are set in order: preferences, the shared ViewModelFactory, then the
        // profile manager. Each manager is fetched from dependencies at this moment and
        // null-checked.
        HelpCenterLiveActivity_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(helpCenterComponentImpl.dependencies.preferenceManager()));
        HelpCenterLiveActivity_MembersInjector.injectViewModelFactory(instance, helpCenterComponentImpl.viewModelFactoryProvider.get());
        HelpCenterLiveActivity_MembersInjector.injectProfileManager(instance, Preconditions.checkNotNullFromComponent(helpCenterComponentImpl.dependencies.profileManager()));
        return instance;
      }
    }
  }
}
