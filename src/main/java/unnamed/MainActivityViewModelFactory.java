/*
 * Builds MainActivityViewModel instances for the dependency injection graph. The graph obtains a
 * factory through create, with one provider per dependency. Each get call asks every provider for
 * a value and hands the eight results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready-made dependencies, bypassing the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.base.MainActivityViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;

public final class MainActivityViewModelFactory implements Factory<MainActivityViewModel> {
    /**
     * Each provider is read only inside get, not at construction, so a view model receives
     * whatever the provider returns at the moment it is built.
     */
    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ChatMessageCountersManager> chatCountersManagerProvider;

    private final Provider<ShopperProfileViewModel> shopperProfileViewModelProvider;

    private final Provider<OrderManager> orderManagerProvider;

    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<PollRepository> pollRepositoryProvider;

    private final Provider<BaseCustomNotificationsManager> notificationsManagerProvider;

    /**
     * Stores the providers without calling them. The parameter order matches create, which passes
     * its arguments straight through.
     */
    public MainActivityViewModelFactory(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ChatMessageCountersManager> chatCountersManagerProvider,
            Provider<ShopperProfileViewModel> shopperProfileViewModelProvider,
            Provider<OrderManager> orderManagerProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<PollRepository> pollRepositoryProvider,
            Provider<BaseCustomNotificationsManager> notificationsManagerProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.eventBusProvider = eventBusProvider;
        this.chatCountersManagerProvider = chatCountersManagerProvider;
        this.shopperProfileViewModelProvider = shopperProfileViewModelProvider;
        this.orderManagerProvider = orderManagerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.pollRepositoryProvider = pollRepositoryProvider;
        this.notificationsManagerProvider = notificationsManagerProvider;
    }

    @Override
    public MainActivityViewModel get() {
        // Calls every provider once per get, in the declared order, so each call produces a new
        // view model built from the dependencies current at that time.
        return newInstance(
                appPreferencesProvider.get(),
                eventBusProvider.get(),
                chatCountersManagerProvider.get(),
                shopperProfileViewModelProvider.get(),
                orderManagerProvider.get(),
                profileManagerProvider.get(),
                pollRepositoryProvider.get(),
                notificationsManagerProvider.get());
    }

    public static MainActivityViewModelFactory create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ChatMessageCountersManager> chatCountersManagerProvider,
            Provider<ShopperProfileViewModel> shopperProfileViewModelProvider,
            Provider<OrderManager> orderManagerProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<PollRepository> pollRepositoryProvider,
            Provider<BaseCustomNotificationsManager> notificationsManagerProvider) {
        // Static entry point that only wraps the given providers; nothing is resolved until get
        // runs.
        return new MainActivityViewModelFactory(
                appPreferencesProvider,
                eventBusProvider,
                chatCountersManagerProvider,
                shopperProfileViewModelProvider,
                orderManagerProvider,
                profileManagerProvider,
                pollRepositoryProvider,
                notificationsManagerProvider);
    }

    public static MainActivityViewModel newInstance(
            AppPreferences appPreferences,
            EventBus eventBus,
            ChatMessageCountersManager chatCountersManager,
            ShopperProfileViewModel shopperProfileViewModel,
            OrderManager orderManager,
            ProfileManager profileManager,
            PollRepository pollRepository,
            BaseCustomNotificationsManager notificationsManager) {
        // Arguments are passed positionally to the MainActivityViewModel constructor. Any change
        // to that constructor's parameters has to be mirrored here, in get and in create.
        return new MainActivityViewModel(
                appPreferences,
                eventBus,
                chatCountersManager,
                shopperProfileViewModel,
                orderManager,
                profileManager,
                pollRepository,
                notificationsManager);
    }
}
