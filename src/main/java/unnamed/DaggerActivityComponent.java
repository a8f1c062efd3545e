package unnamed;

import com.valvavan.rennenia.ui.BaseActivity;
import com.valvavan.rennenia.ui.activities.ActivateUserActivity;
import com.valvavan.rennenia.ui.activities.history.OrderDetailHistoryActivity;
import com.valvavan.rennenia.ui.activities.home.MainActivity;

public final class DaggerActivityComponent {

    /**
     * Entry point for building the activity injector; appComponent must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null appComponent is rejected here rather than at build time.
            this.appComponent = Optionals.requireNonNull(appComponent);
            return this;
        }

        public ActivityInjector build() {
            // Calling build() without appComponent fails.
            Optionals.requireSet(appComponent, AppComponent.class);
            return new ActivityComponentImpl(appComponent);
        }

    }

    private static final class ActivityComponentImpl implements ActivityInjector {

        private final ActivityComponentImpl activityComponentImpl = this;

        private final AppComponent appComponent;

        private ActivityComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each call creates a new FirebaseChannelManager, so every injected activity gets its own.
         * channelManagerStore() is called twice, once for each of the last two arguments.
         */
        private FirebaseChannelManager getChannelManager() {
            return new FirebaseChannelManager(Optionals.requireProvided(appComponent.channelManagerConfig()),
                    Optionals.requireProvided(appComponent.channelManagerStore()),
                    Optionals.requireProvided(appComponent.channelManagerStore()));
        }

        /**
         * Dependencies are fetched from appComponent on every injection and are not cached here.
         * Each argument goes through requireProvided.
         */
        private ActivateUserActivity injectActivateUserActivity(ActivateUserActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Optionals.requireProvided(appComponent.sessionManager()));
            BaseActivityInjector.injectPreferences(instance, Optionals.requireProvided(appComponent.preferences()));
            BaseActivityInjector.injectTracker(instance, Optionals.requireProvided(appComponent.tracker()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Optionals.requireProvided(appComponent.connectivityMonitor()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            return instance;
        }

        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Optionals.requireProvided(appComponent.sessionManager()));
            BaseActivityInjector.injectPreferences(instance, Optionals.requireProvided(appComponent.preferences()));
            BaseActivityInjector.injectTracker(instance, Optionals.requireProvided(appComponent.tracker()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Optionals.requireProvided(appComponent.connectivityMonitor()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            return instance;
        }

        /**
         * Gets the same base injections as BaseActivity, plus a home navigator.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Optionals.requireProvided(appComponent.sessionManager()));
            BaseActivityInjector.injectPreferences(instance, Optionals.requireProvided(appComponent.preferences()));
            BaseActivityInjector.injectTracker(instance, Optionals.requireProvided(appComponent.tracker()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Optionals.requireProvided(appComponent.connectivityMonitor()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            MainActivityInjector.injectHomeNavigator(instance, Optionals.requireProvided(appComponent.homeNavigator()));
            return instance;
        }

        /**
         * Gets the same base injections as BaseActivity, plus the history repository.
         */
        private OrderDetailHistoryActivity injectOrderDetailHistoryActivity(
                OrderDetailHistoryActivity instance) {
            BaseActivityInjector.injectSessionManager(instance, Optionals.requireProvided(appComponent.sessionManager()));
            BaseActivityInjector.injectPreferences(instance, Optionals.requireProvided(appComponent.preferences()));
            BaseActivityInjector.injectTracker(instance, Optionals.requireProvided(appComponent.tracker()));
            BaseActivityInjector.injectConnectivityMonitor(instance, Optionals.requireProvided(appComponent.connectivityMonitor()));
            BaseActivityInjector.injectChannelManager(instance, getChannelManager());
            OrderDetailHistoryInjector.injectHistoryRepository(instance, Optionals.requireProvided(appComponent.historyRepository()));
            return instance;
        }

        /**
         * Each inject overload forwards to the matching method, so a new activity type needs both
         * an overload and its own base injections.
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
            injectOrderDetailHistoryActivity(historyActivit);
        }

        @Override
        public void inject(MainActivity mViewPagerHomeActivity) {
            injectMainActivity(mViewPagerHomeActivity);
        }
    }
}
