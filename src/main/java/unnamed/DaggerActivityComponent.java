/*
 * Builds activity injectors for a Dagger graph that depends on an AppComponent. Builder collects
 * the required AppComponent and build() wraps it in ActivityComponentImpl. Each inject overload
 * hands the activity to a private method that pulls every dependency from appComponent and sets it
 * through the BaseActivityInjector, MainActivityInjector or OrderDetailHistoryInjector helpers.
 * Nothing is cached, so every injection asks the AppComponent afresh and builds a new
 * FirebaseChannelManager.
 */
package unnamed;

import com.valvavan.rennenia.ui.BaseActivity;
import com.valvavan.rennenia.ui.activities.ActivateUserActivity;
import com.valvavan.rennenia.ui.activities.history.OrderDetailHistoryActivity;
import com.valvavan.rennenia.ui.activities.home.MainActivity;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent {

    /**
     * Each call returns a new Builder with no AppComponent set, and appComponent() must be called
     * on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until appComponent() is called, and build() checks it.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException rather than later at build()
            // time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityInjector build() {
            // Throws IllegalStateException naming AppComponent when appComponent() was never
            // called, so build() never returns an injector without its dependency source.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponentImpl(appComponent);
        }

    }

    private static final class ActivityComponentImpl implements ActivityInjector {

        private final ActivityComponentImpl activityComponentImpl = this;

        /**
         * The only source of dependencies, and every injected object is fetched from it at the
         * moment of injection.
         */
        private final AppComponent appComponent;

        private ActivityComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each call creates a new FirebaseChannelManager, so every injected activity gets its own.
         * keyValueStorage() is called twice, once for each of the last two arguments.
         */
        private FirebaseChannelManager getChannelManager() {
            // checkNotNullFromComponent throws NullPointerException if the AppComponent returns
            // null for a provision, so a missing value fails during injection instead of later
            // inside the activity.
            return new FirebaseChannelManager(Preconditions.checkNotNullFromComponent(appComponent.context()),
                    Preconditions.checkNotNullFromComponent(appComponent.keyValueStorage()),
                    Preconditions.checkNotNullFromComponent(appComponent.keyValueStorage()));
        }

        /**
         * Dependencies are fetched from appComponent on every injection and are not cached here.
         * Each argument goes through checkNotNullFromComponent.
         */
        private ActivateUserActivity injectActivateUserActivity(ActivateUserActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experiments()));
            BaseActivityInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationSoundManager()));
            BaseActivityInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.gpsStateReceiver()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            return instance;
        }

        /**
         * The five BaseActivityInjector calls run in the same order in every inject method, and
         * any subclass-specific injection comes after them.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experiments()));
            BaseActivityInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationSoundManager()));
            BaseActivityInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.gpsStateReceiver()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            return instance;
        }

        /**
         * After the shared base injections, MainActivity also receives the object from
         * profileManager() through MainActivityInjector.injectHomeNavigator.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experiments()));
            BaseActivityInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationSoundManager()));
            BaseActivityInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.gpsStateReceiver()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            MainActivityInjector.injectHomeNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.profileManager()));
            return instance;
        }

        /**
         * Adds one step to the base injections: the value from appPreferences() is passed to
         * OrderDetailHistoryInjector.injectHistoryRepository.
         */
        private OrderDetailHistoryActivity injectOrderDetailHistoryActivity(
                OrderDetailHistoryActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experiments()));
            BaseActivityInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationSoundManager()));
            BaseActivityInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.gpsStateReceiver()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            OrderDetailHistoryInjector.injectHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
            return instance;
        }

        /**
         * Java picks the overload by the static type at the call site, so a MainActivity passed
         * through a BaseActivity reference gets only the base injections and no home navigator.
         */
        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(ActivateUserActivity aActivity) {
            injectActivateUserActivity(aActivity);
        }

        @Override
        public void inject(OrderDetailHistoryActivity historyActivit) {
            // The returned instance is ignored, because injection works by setting fields on the
            // activity passed in.
            injectOrderDetailHistoryActivity(historyActivit);
        }

        @Override
        public void inject(MainActivity mViewPagerHomeActivity) {
            injectMainActivity(mViewPagerHomeActivity);
        }
    }
}
