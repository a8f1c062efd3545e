/*
 * Wires the support-chat object graph by hand with Dagger provider types. factory() returns a
 * factory whose create builds a ComponentImpl, and its initialize chains providers for externally
 * supplied values (a base URL string, an OkHttp interceptor, preferences, Gson, resources, user
 * info) into the service manager, the chat service and the controllers. androidInjector() exposes
 * a dispatching injector whose single entry, SupportChatActivity, leads to a fresh activity
 * subcomponent. That subcomponent builds per-activity providers on top of the parent's, then sets
 * the view-model factory, widget provider and chat type on the activity. A provider's field must
 * be assigned before another provider takes it, because each one captures the field value at that
 * moment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.rennenia.supportchat.controllers.PathControllerImpl;
import com.rennenia.supportchat.controllers.SupportChatControllerImpl;
import com.rennenia.supportchat.controllers.TimeControllerImpl;
import com.rennenia.supportchat.controllers.WidgetsControllerImpl;
import com.rennenia.supportchat.providers.widgetprovider.WidgetProviderImpl;
import com.rennenia.supportchat.ui.chat.SupportChatActivity;
import com.rennenia.supportchat.viewmodels.SupportChatViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SupportChatComponent {
    /**
     * Each call returns a new, stateless factory, and every create on it builds a separate
     * component with its own cached chat service.
     */
    public static ChatComponent.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements ChatComponent.Factory {
        @Override
        public ChatComponent create(ChatComponent.Dependencies dependencies) {
            // Dependencies go through Preconditions.checkNotNull before any provider is built.
            Preconditions.checkNotNull(dependencies);
            // A new ServiceProvider module is made for each component, and the constructor runs
            // initialize, so every provider field is set before create returns.
            return new ComponentImpl(new ServiceProvider(), dependencies);
        }
    }

    /**
     * Every activity subcomponent reads environmentProvider, sessionProvider, loggerProvider,
     * gsonProvider, supportChatControllerImplProvider and repositoryProvider straight from these
     * fields, so those providers are shared by all activities injected through one component.
     */
    private static final class ComponentImpl implements ChatComponent {
        private Provider<SupportChatActivitySubcomponent.Factory> supportChatActivitySubcomponentFactoryProvider;
        private Provider<String> stringProvider;
        private Provider<Interceptor> interceptorProvider;
        /**
         * Supplies AppPreferences taken from dependencies.preferenceManager().
         */
        private Provider<AppPreferences> environmentProvider;
        private Provider<Gson> gsonProvider;
        private Provider<ServiceManager> apiClientProvider;
        private Provider<SupportChatService> supportChatServiceProvider;
        private Provider<SupportChatControllerImpl> supportChatControllerImplProvider;
        /**
         * Supplies the ResourceProvider from dependencies.resourceProvider().
         */
        private Provider<ResourceProvider> sessionProvider;
        /**
         * Supplies UserInfo from dependencies.profileManager().
         */
        private Provider<UserInfo> loggerProvider;
        /**
         * Supplies a TimeControllerImpl built on the chat service.
         */
        private Provider<TimeControllerImpl> repositoryProvider;
        /**
         * Lets the anonymous provider in initialize hand this component to each new subcomponent
         * factory.
         */
        private final ComponentImpl componentImpl = this;

        private void initialize(ServiceProvider module, ChatComponent.Dependencies dependencies) {
            // Not cached: each get builds a new SupportChatActivitySubcomponentFactory bound to
            // this component.
            supportChatActivitySubcomponentFactoryProvider = new Provider<SupportChatActivitySubcomponent.Factory>() {
                @Override
                public SupportChatActivitySubcomponent.Factory get() {
                    return new SupportChatActivitySubcomponentFactory(componentImpl);
                }
            };
            // Each dependency provider keeps only the Dependencies reference and calls it on every
            // get, so a null value from outside surfaces as a NullPointerException from
            // checkNotNullFromComponent when that value is first needed, not when the component is
            // created.
            stringProvider = new StringDependencyProvider(dependencies);
            interceptorProvider = new InterceptorDependencyProvider(dependencies);
            environmentProvider = new EnvironmentDependencyProvider(dependencies);
            gsonProvider = new GsonDependencyProvider(dependencies);
            // The ServiceManager and service providers are wrapped, while the controller and repository
            // providers below are used unwrapped.
            apiClientProvider = SingleCheck.provider(
                    ServiceManager_Factory.create(stringProvider, interceptorProvider, environmentProvider, gsonProvider));
            // DoubleCheck memoizes under a lock, so every consumer in this component, including
            // every activity subcomponent, shares one SupportChatService; SingleCheck on the line
            // above caches without locking, so racing first calls may each build a ServiceManager.
            // This line must follow apiClientProvider, whose current value is passed in; assigning
            // them in the other order would hand the factory null.
            supportChatServiceProvider = DoubleCheck.provider(ServiceProvider_ChatServiceFactory.create(module, apiClientProvider));
            // Adds no caching; both this and repositoryProvider at the end take
            // supportChatServiceProvider and must therefore come after it.
            supportChatControllerImplProvider = SupportChatControllerImplFactory.create(supportChatServiceProvider);
            sessionProvider = new SessionDependencyProvider(dependencies);
            loggerProvider = new LoggerDependencyProvider(dependencies);
            repositoryProvider = TimeControllerImplFactory.create(supportChatServiceProvider);
        }

        /**
         * The raw cast is needed because Java generics are invariant: the provider is typed to the
         * concrete subcomponent factory, but the map wants
         * Provider<AndroidInjector.Factory<?>>.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // Only SupportChatActivity has an entry, so the dispatching injector finds no factory
            // for any other class.
            return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
                    SupportChatActivity.class, (Provider) supportChatActivitySubcomponentFactoryProvider);
        }

        @Override
        public DispatchingAndroidInjector<Object> androidInjector() {
            // A new injector and map are built on each call, and the second, string-keyed map is
            // empty, so lookup goes by class alone; for a SupportChatActivity the path is provider
            // get, new subcomponent factory, create(activity), then inject(activity).
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private ComponentImpl(ServiceProvider module, ChatComponent.Dependencies dependencies) {
            // componentImpl is already set to this by its field initializer, so the anonymous
            // provider created in initialize sees this component when get is later called.
            initialize(module, dependencies);
        }

        private static final class StringDependencyProvider implements Provider<String> {
            private final ChatComponent.Dependencies dependencies;

            StringDependencyProvider(ChatComponent.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(dependencies.baseUrl());
            }
        }

        private static final class InterceptorDependencyProvider implements Provider<Interceptor> {
            private final ChatComponent.Dependencies dependencies;

            InterceptorDependencyProvider(ChatComponent.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Interceptor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.interceptor());
            }
        }

        private static final class EnvironmentDependencyProvider implements Provider<AppPreferences> {
            private final ChatComponent.Dependencies dependencies;

            EnvironmentDependencyProvider(ChatComponent.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppPreferences get() {
                return Preconditions.checkNotNullFromComponent(dependencies.preferenceManager());
            }
        }

        private static final class GsonDependencyProvider implements Provider<Gson> {
            private final ChatComponent.Dependencies dependencies;

            GsonDependencyProvider(ChatComponent.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(dependencies.gson());
            }
        }

        private static final class SessionDependencyProvider implements Provider<ResourceProvider> {
            private final ChatComponent.Dependencies dependencies;

            SessionDependencyProvider(ChatComponent.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.resourceProvider());
            }
        }

        private static final class LoggerDependencyProvider implements Provider<UserInfo> {
            private final ChatComponent.Dependencies dependencies;

            LoggerDependencyProvider(ChatComponent.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserInfo get() {
                return Preconditions.checkNotNullFromComponent(dependencies.profileManager());
            }
        }
    }

    /**
     * A new instance is built for each injected activity, so its DoubleCheck providers cache
     * values for that one activity only, while providers read from componentImpl stay shared with
     * the parent.
     */
    private static final class SupportChatActivitySubcomponentImpl implements SupportChatActivitySubcomponent {
        private Provider<SupportChatActivity> activityProvider;
        private Provider<String> firstExtraProvider;
        private Provider<String> secondExtraProvider;
        private Provider<String> thirdExtraProvider;
        private Provider<String> fourthExtraProvider;
        private Provider<String> fifthExtraProvider;
        private Provider<DatabaseReferenceController> formatterProvider;
        private Provider<RealtimeSource<MessageResponse>> mapperProvider;
        private Provider<PathControllerImpl> pathControllerImplProvider;
        private Provider<OrderReferenceProvider> pathControllerProvider;
        private Provider<SupportChatRepository> chatInteractorImplProvider;
        private Provider<FirebaseOrderSource> chatInteractorProvider;
        private Provider<WidgetsControllerImpl> widgetsControllerImplProvider;
        private Provider<WidgetsController> widgetsControllerProvider;
        private Provider<SupportChatViewModel> supportChatViewModelProvider;
        private Provider<WidgetProviderImpl> widgetProviderImplProvider;
        private Provider<WidgetProvider> widgetProviderProvider;
        private final SupportChatActivitySubcomponentImpl subcomponentImpl = this;
        private final ComponentImpl componentImpl;
        private final SupportChatActivity activity;

        private void initialize(SupportChatActivity activity) {
            // Wraps the activity so the extra factories can read from it; the factory has already
            // rejected a null activity.
            activityProvider = InstanceFactory.create(activity);
            // Only the first extra is cached, by SingleCheck; the other four extra providers add
            // no caching, and secondExtraProvider is consumed both by the chat repository and
            // again by injectSupportChatActivity.
            firstExtraProvider = SingleCheck.provider(SupportChatTitleFactory.create(activityProvider));
            secondExtraProvider = SecondExtraFactory.create(activityProvider);
            thirdExtraProvider = ThirdExtraFactory.create(activityProvider);
            fourthExtraProvider = FourthExtraFactory.create(activityProvider);
            fifthExtraProvider = FifthExtraFactory.create(activityProvider);
            formatterProvider = DoubleCheck.provider(DatabaseReferenceController_Factory.create());
            // Needs formatterProvider assigned first; the two inner mapper factories are created
            // inline and are not cached.
            mapperProvider = ItemMapperFactory.create(formatterProvider, PrimaryMapperFactory.create(), SecondaryMapperFactory.create());
            // Takes three parent providers: preferences, resources and user info.
            pathControllerImplProvider = PathControllerImplFactory.create(
                    componentImpl.environmentProvider, componentImpl.sessionProvider, componentImpl.loggerProvider);
            // The raw cast lets DoubleCheck cache the PathControllerImpl under the
            // OrderReferenceProvider type the repository factory takes; the same pattern repeats
            // for the repository, the widgets controller and the widget provider.
            pathControllerProvider = DoubleCheck.provider((Provider) pathControllerImplProvider);
            // Combines the second and fifth extras, the mapper, the parent's chat controller and
            // the cached path provider, so all of them must be assigned above this line.
            chatInteractorImplProvider = ChatInteractorImplFactory.create(secondExtraProvider, fifthExtraProvider, mapperProvider,
                    componentImpl.supportChatControllerImplProvider, pathControllerProvider);
            chatInteractorProvider = DoubleCheck.provider((Provider) chatInteractorImplProvider);
            widgetsControllerImplProvider = WidgetsControllerImplFactory.create(componentImpl.gsonProvider);
            widgetsControllerProvider = DoubleCheck.provider((Provider) widgetsControllerImplProvider);
            // The view model takes twelve providers, mixing per-activity extras and cached objects
            // with parent providers; this provider is unwrapped, so no caching is added here.
            supportChatViewModelProvider = SupportChatViewModelFactory.create(firstExtraProvider, secondExtraProvider,
                    thirdExtraProvider, fourthExtraProvider, fifthExtraProvider, chatInteractorProvider,
                    componentImpl.supportChatControllerImplProvider, componentImpl.repositoryProvider,
                    componentImpl.environmentProvider, widgetsControllerProvider, componentImpl.loggerProvider,
                    componentImpl.sessionProvider);
            // Built from the activity and preferences; of the subcomponent's cached objects, only
            // this one is handed straight to the activity.
            widgetProviderImplProvider = WidgetProviderImplFactory.create(activityProvider, componentImpl.environmentProvider);
            widgetProviderProvider = DoubleCheck.provider((Provider) widgetProviderImplProvider);
        }

        private SupportChatActivity injectSupportChatActivity(SupportChatActivity activity) {
            // Each call builds a new ViewModelFactory over a fresh one-entry map; the view model
            // itself is not built here, only when that factory's provider is called.
            SupportChatActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            SupportChatActivityInjector.injectWidgetProvider(activity, widgetProviderProvider.get());
            // The chat type comes from the same second extra that the chat repository was given.
            SupportChatActivityInjector.injectChatType(activity, secondExtraProvider.get());
            return activity;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The single entry is keyed by SupportChatViewModel.class, so a request for any other
            // ViewModel class finds nothing in this map.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    SupportChatViewModel.class, (Provider) supportChatViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(SupportChatActivity activity) {
            // The returned activity is dropped; injection works only by setting values on the
            // activity passed in.
            injectSupportChatActivity(activity);
        }

        private SupportChatActivitySubcomponentImpl(ComponentImpl componentImpl, SupportChatActivity activity) {
            // componentImpl must be assigned before initialize, because initialize reads the
            // parent's provider fields through it; calling initialize first would throw a
            // NullPointerException.
            this.componentImpl = componentImpl;
            this.activity = activity;
            initialize(activity);
        }
    }

    private static final class SupportChatActivitySubcomponentFactory implements SupportChatActivitySubcomponent.Factory {
        /**
         * Holds the parent so every subcomponent this factory creates reads the same parent
         * providers.
         */
        private final ComponentImpl componentImpl;

        @Override
        public SupportChatActivitySubcomponent create(SupportChatActivity activity) {
            // The activity goes through Preconditions.checkNotNull before the subcomponent is
            // constructed.
            Preconditions.checkNotNull(activity);
            return new SupportChatActivitySubcomponentImpl(componentImpl, activity);
        }

        private SupportChatActivitySubcomponentFactory(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }
}
