package unnamed;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.rennenia.supportchat.controllers.PathControllerImpl;
import com.rennenia.supportchat.controllers.SupportChatControllerImpl;
import com.rennenia.supportchat.controllers.WidgetsControllerImpl;
import com.rennenia.supportchat.providers.widgetprovider.WidgetProviderImpl;
import com.rennenia.supportchat.ui.chat.SupportChatActivity;
import com.rennenia.supportchat.viewmodels.SupportChatViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Entry point for the chat dependency graph; callers get a ChatComponent only through factory().
 */
public final class SupportChatComponent {
    public static ChatComponent.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements ChatComponent.Factory {
        @Override
        public ChatComponent create(ChatComponent.Dependencies dependencies) {
            // Dependencies go through NullChecks.checkNotNull before any provider is built.
            NullChecks.checkNotNull(dependencies);
            // Each create call builds a new module and a separate graph, so nothing is shared
            // between components made here.
            return new ComponentImpl(new SupportChatModule(), dependencies);
        }
    }

    private static final class ComponentImpl implements ChatComponent {
        private InstanceProvider<SupportChatActivitySubcomponent.Factory> supportChatActivitySubcomponentFactoryProvider;
        private InstanceProvider<String> stringProvider;
        private InstanceProvider<Interceptor> interceptorProvider;
        private InstanceProvider<ChatEnvironment> environmentProvider;
        private InstanceProvider<Gson> gsonProvider;
        private InstanceProvider<ApiClient> apiClientProvider;
        private InstanceProvider<SupportChatService> supportChatServiceProvider;
        private InstanceProvider<SupportChatControllerImpl> supportChatControllerImplProvider;
        private InstanceProvider<ChatSession> sessionProvider;
        private InstanceProvider<ChatLogger> loggerProvider;
        private InstanceProvider<ChatRepository> repositoryProvider;
        /**
         * This self reference lets the anonymous provider in initialize hand this component to
         * each subcomponent factory it creates.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Order matters: each factory receives the field's value at the moment it is called, so a
         * provider must be assigned before any later line passes it on. Moving a line below its
         * consumer would pass null.
         */
        private void initialize(SupportChatModule module, ChatComponent.Dependencies dependencies) {
            // Every get() returns a new subcomponent factory bound to this component.
            supportChatActivitySubcomponentFactoryProvider = new InstanceProvider<SupportChatActivitySubcomponent.Factory>() {
                @Override
                public SupportChatActivitySubcomponent.Factory get() {
                    return new SupportChatActivitySubcomponentFactory(componentImpl);
                }
            };
            stringProvider = new StringDependencyProvider(dependencies);
            interceptorProvider = new InterceptorDependencyProvider(dependencies);
            environmentProvider = new EnvironmentDependencyProvider(dependencies);
            gsonProvider = new GsonDependencyProvider(dependencies);
            // The ApiClient and service providers are wrapped, while the controller and repository
            // providers below are used unwrapped.
            apiClientProvider = SingleCachedProvider.of(
                    ApiClientFactory.create(stringProvider, interceptorProvider, environmentProvider, gsonProvider));
            supportChatServiceProvider = CachedProvider.of(SupportChatServiceFactory.create(module, apiClientProvider));
            supportChatControllerImplProvider = SupportChatControllerImplFactory.create(supportChatServiceProvider);
            sessionProvider = new SessionDependencyProvider(dependencies);
            loggerProvider = new LoggerDependencyProvider(dependencies);
            // The repository reads the same service provider as the controller.
            repositoryProvider = ChatRepositoryFactory.create(supportChatServiceProvider);
        }

        /**
         * The raw cast is needed because Java generics are invariant: the provider is typed to the
         * concrete subcomponent factory, but the map wants
         * InstanceProvider<AndroidInjector.Factory<?>>.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, InstanceProvider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // SupportChatActivity is the only key, and the singleton map cannot be changed.
            return Collections.<Class<?>, InstanceProvider<AndroidInjector.Factory<?>>>singletonMap(
                    SupportChatActivity.class, (InstanceProvider) supportChatActivitySubcomponentFactoryProvider);
        }

        @Override
        public DispatchingAndroidInjector<Object> androidInjector() {
            // The activity map is rebuilt on every call, and the second argument is always an
            // empty map.
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        /**
         * The module is used only during initialize and is not kept as a field.
         */
        private ComponentImpl(SupportChatModule module, ChatComponent.Dependencies dependencies) {
            initialize(module, dependencies);
        }

        private static final class StringDependencyProvider implements InstanceProvider<String> {
            StringDependencyProvider(ChatComponent.Dependencies dependencies) {}

            @Override
            public String get() {
                throw null;
            }
        }

        private static final class InterceptorDependencyProvider implements InstanceProvider<Interceptor> {
            InterceptorDependencyProvider(ChatComponent.Dependencies dependencies) {}

            @Override
            public Interceptor get() {
                throw null;
            }
        }

        private static final class EnvironmentDependencyProvider implements InstanceProvider<ChatEnvironment> {
            EnvironmentDependencyProvider(ChatComponent.Dependencies dependencies) {}

            @Override
            public ChatEnvironment get() {
                throw null;
            }
        }

        private static final class GsonDependencyProvider implements InstanceProvider<Gson> {
            GsonDependencyProvider(ChatComponent.Dependencies dependencies) {}

            @Override
            public Gson get() {
                throw null;
            }
        }

        private static final class SessionDependencyProvider implements InstanceProvider<ChatSession> {
            SessionDependencyProvider(ChatComponent.Dependencies dependencies) {}

            @Override
            public ChatSession get() {
                throw null;
            }
        }

        private static final class LoggerDependencyProvider implements InstanceProvider<ChatLogger> {
            LoggerDependencyProvider(ChatComponent.Dependencies dependencies) {}

            @Override
            public ChatLogger get() {
                throw null;
            }
        }
    }

    /**
     * Per-activity graph. Each create call makes a new instance that holds the activity and reads
     * shared providers from the parent component.
     */
    private static final class SupportChatActivitySubcomponentImpl implements SupportChatActivitySubcomponent {
        private InstanceProvider<SupportChatActivity> activityProvider;
        private InstanceProvider<String> firstExtraProvider;
        private InstanceProvider<String> secondExtraProvider;
        private InstanceProvider<String> thirdExtraProvider;
        private InstanceProvider<String> fourthExtraProvider;
        private InstanceProvider<String> fifthExtraProvider;
        private InstanceProvider<ChatFormatter> formatterProvider;
        private InstanceProvider<ItemMapper<ChatItem>> mapperProvider;
        private InstanceProvider<PathControllerImpl> pathControllerImplProvider;
        private InstanceProvider<PathController> pathControllerProvider;
        private InstanceProvider<ChatInteractorImpl> chatInteractorImplProvider;
        private InstanceProvider<ChatInteractor> chatInteractorProvider;
        private InstanceProvider<WidgetsControllerImpl> widgetsControllerImplProvider;
        private InstanceProvider<WidgetsController> widgetsControllerProvider;
        private InstanceProvider<SupportChatViewModel> supportChatViewModelProvider;
        private InstanceProvider<WidgetProviderImpl> widgetProviderImplProvider;
        private InstanceProvider<WidgetProvider> widgetProviderProvider;
        private final SupportChatActivitySubcomponentImpl subcomponentImpl = this;
        private final ComponentImpl componentImpl;
        private final SupportChatActivity activity;

        /**
         * The same ordering rule applies here. Parent providers are read through componentImpl, so
         * that field must already be set when this runs.
         */
        private void initialize(SupportChatActivity activity) {
            // The activity is exposed as a provider so the extra factories and the widget provider
            // can read from it.
            activityProvider = FixedProviders.of(activity);
            firstExtraProvider = SingleCachedProvider.of(FirstExtraFactory.create(activityProvider));
            secondExtraProvider = SecondExtraFactory.create(activityProvider);
            thirdExtraProvider = ThirdExtraFactory.create(activityProvider);
            fourthExtraProvider = FourthExtraFactory.create(activityProvider);
            fifthExtraProvider = FifthExtraFactory.create(activityProvider);
            formatterProvider = CachedProvider.of(ChatFormatterFactory.create());
            mapperProvider = ItemMapperFactory.create(formatterProvider, PrimaryMapperFactory.create(), SecondaryMapperFactory.create());
            pathControllerImplProvider = PathControllerImplFactory.create(
                    componentImpl.environmentProvider, componentImpl.sessionProvider, componentImpl.loggerProvider);
            pathControllerProvider = CachedProvider.of(pathControllerImplProvider);
            // The interactor uses only the second and fifth extras, while the view model below
            // receives all five.
            chatInteractorImplProvider = ChatInteractorImplFactory.create(secondExtraProvider, fifthExtraProvider, mapperProvider,
                    componentImpl.supportChatControllerImplProvider, pathControllerProvider);
            chatInteractorProvider = CachedProvider.of(chatInteractorImplProvider);
            widgetsControllerImplProvider = WidgetsControllerImplFactory.create(componentImpl.gsonProvider);
            widgetsControllerProvider = CachedProvider.of(widgetsControllerImplProvider);
            supportChatViewModelProvider = SupportChatViewModelFactory.create(firstExtraProvider, secondExtraProvider,
                    thirdExtraProvider, fourthExtraProvider, fifthExtraProvider, chatInteractorProvider,
                    componentImpl.supportChatControllerImplProvider, componentImpl.repositoryProvider,
                    componentImpl.environmentProvider, widgetsControllerProvider, componentImpl.loggerProvider,
                    componentImpl.sessionProvider);
            widgetProviderImplProvider = WidgetProviderImplFactory.create(activityProvider, componentImpl.environmentProvider);
            widgetProviderProvider = CachedProvider.of(widgetProviderImplProvider);
        }

        private SupportChatActivity injectSupportChatActivity(SupportChatActivity activity) {
            // The view model factory is injected before the widget provider.
            SupportChatActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            SupportChatActivityInjector.injectWidgetProvider(activity, widgetProviderProvider.get());
            // Injection never completes; this always throws.
            throw null;
        }

        /**
         * The raw cast is needed for the same invariance reason as the activity injector map.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
            return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(
                    SupportChatViewModel.class, (InstanceProvider) supportChatViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            // A new factory and map are built on each call.
            return new ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(SupportChatActivity activity) {
            injectSupportChatActivity(activity);
        }

        /**
         * componentImpl must be assigned before initialize(), which dereferences it. Swapping
         * these lines would throw a NullPointerException.
         */
        private SupportChatActivitySubcomponentImpl(ComponentImpl componentImpl, SupportChatActivity activity) {
            this.componentImpl = componentImpl;
            this.activity = activity;
            initialize(activity);
        }
    }

    /**
     * Holds the parent component so that every subcomponent it creates shares the parent-level
     * providers.
     */
    private static final class SupportChatActivitySubcomponentFactory implements SupportChatActivitySubcomponent.Factory {
        private final ComponentImpl componentImpl;

        @Override
        public SupportChatActivitySubcomponent create(SupportChatActivity activity) {
            // The activity goes through NullChecks.checkNotNull before the subcomponent is
            // constructed.
            NullChecks.checkNotNull(activity);
            return new SupportChatActivitySubcomponentImpl(componentImpl, activity);
        }

        private SupportChatActivitySubcomponentFactory(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }
}
