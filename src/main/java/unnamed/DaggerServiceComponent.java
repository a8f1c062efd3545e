/*
 * Injects the app's services with objects it asks of an AppComponent. The builder needs that
 * AppComponent before build(). The component keeps it and calls its accessors on every inject, so
 * nothing is cached here. Both messaging services go through one shared helper, and the Shopper
 * service also gets the order provider.
 */
package unnamed;

import com.valvavan.rennenia.services.ApplicationProcessService;
import com.valvavan.rennenia.services.ApplicationProcessService_MembersInjector;
import com.valvavan.rennenia.services.ShopperFirebaseMessagingService;
import com.valvavan.rennenia.services.ShopperFirebaseMessagingService_MembersInjector;
import com.valvavan.rennenia.services.ValvavanFirebaseMessagingService;
import com.valvavan.rennenia.services.ValvavanFirebaseMessagingService_MembersInjector;
import dagger.internal.Preconditions;

/**
 * The services' component: it takes what it injects from the application's component.
 */
public final class DaggerServiceComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws a NullPointerException at once on null, so a null component
            // fails here rather than in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ServiceComponent build() {
            // Throws IllegalStateException when appComponent was never set, so build() cannot
            // succeed before appComponent() is called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ServiceComponentImpl(appComponent);
        }
    }

    private static final class ServiceComponentImpl implements ServiceComponent {
        private final AppComponent appComponent;

        private ServiceComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ApplicationProcessService service) {
            ApplicationProcessService_MembersInjector.injectProcess(service, appComponent.processModels());
        }

        @Override
        public void inject(ValvavanFirebaseMessagingService service) {
            injectValvavanFirebaseMessagingService(service);
        }

        @Override
        public void inject(ShopperFirebaseMessagingService service) {
            // ShopperFirebaseMessagingService goes to the helper typed
            // ValvavanFirebaseMessagingService, which it therefore extends; its own order provider
            // is set after the shared fields.
            injectValvavanFirebaseMessagingService(service);
            ShopperFirebaseMessagingService_MembersInjector.injectOrderProvider(service, appComponent.orderProvider());
        }

        private void injectValvavanFirebaseMessagingService(ValvavanFirebaseMessagingService service) {
            // Each line sets one member of the service from the AppComponent accessor named in it,
            // six in all.
            ValvavanFirebaseMessagingService_MembersInjector.injectRxBus(service, appComponent.notificationSoundManager());
            ValvavanFirebaseMessagingService_MembersInjector.injectGson(service, appComponent.gson());
            ValvavanFirebaseMessagingService_MembersInjector.injectAnalyticsManager(service, appComponent.featureFlagManager());
            ValvavanFirebaseMessagingService_MembersInjector.injectResourceProvider(service, appComponent.analyticsTracker());
            ValvavanFirebaseMessagingService_MembersInjector.injectPrefsManager(service, appComponent.appPreferences());
            ValvavanFirebaseMessagingService_MembersInjector.injectCustomNotificationsManager(service, appComponent.customNotificationsManager());
        }
    }
}
