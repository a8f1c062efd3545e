/*
 * Dagger factory for SupportChatViewModel that holds one provider per constructor argument: five
 * strings (order id, chat type, chat key, article id, path) and seven collaborators. get() pulls a
 * value from every provider on each call and passes them, in constructor order, to newInstance,
 * which always builds a new view model. The five String providers share one type, so only their
 * position tells them apart.
 */
package unnamed;

import com.rennenia.supportchat.controllers.SupportChatControllerImpl;
import com.rennenia.supportchat.controllers.TimeControllerImpl;
import com.rennenia.supportchat.viewmodels.SupportChatViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportChatViewModelFactory implements Factory<SupportChatViewModel> {
    /**
     * These five providers are matched by order alone. Swapping two of them here or in create
     * still compiles but mixes up the values; for example, the third String passed always ends up
     * as chatKey.
     */
    private final Provider<String> orderIdProvider;
    private final Provider<String> chatTypeProvider;
    private final Provider<String> chatKeyProvider;
    private final Provider<String> articleIdProvider;
    private final Provider<String> pathProvider;
    private final Provider<FirebaseOrderSource> firebaseControllerProvider;
    private final Provider<SupportChatControllerImpl> supportChatControllerProvider;
    private final Provider<TimeControllerImpl> timeControllerProvider;
    private final Provider<AppPreferences> prefsManagerProvider;
    private final Provider<WidgetsController> widgetsControllerProvider;
    private final Provider<UserInfo> profileManagerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Only stores the providers and does not call any of them, so no dependency is resolved until
     * get() is called.
     */
    public SupportChatViewModelFactory(Provider<String> orderIdProvider, Provider<String> chatTypeProvider, Provider<String> chatKeyProvider, Provider<String> articleIdProvider, Provider<String> pathProvider, Provider<FirebaseOrderSource> firebaseControllerProvider, Provider<SupportChatControllerImpl> supportChatControllerProvider, Provider<TimeControllerImpl> timeControllerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<WidgetsController> widgetsControllerProvider, Provider<UserInfo> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
        this.orderIdProvider = orderIdProvider;
        this.chatTypeProvider = chatTypeProvider;
        this.chatKeyProvider = chatKeyProvider;
        this.articleIdProvider = articleIdProvider;
        this.pathProvider = pathProvider;
        this.firebaseControllerProvider = firebaseControllerProvider;
        this.supportChatControllerProvider = supportChatControllerProvider;
        this.timeControllerProvider = timeControllerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.widgetsControllerProvider = widgetsControllerProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public SupportChatViewModel get() {
        // Every provider is queried again on each get(), so each view model receives whatever its
        // providers return at that moment. The argument order mirrors newInstance exactly.
        return newInstance(orderIdProvider.get(), chatTypeProvider.get(), chatKeyProvider.get(), articleIdProvider.get(), pathProvider.get(), firebaseControllerProvider.get(), supportChatControllerProvider.get(), timeControllerProvider.get(), prefsManagerProvider.get(), widgetsControllerProvider.get(), profileManagerProvider.get(), resourceProviderProvider.get());
    }

    /**
     * Like the constructor, this reads none of the providers.
     */
    public static SupportChatViewModelFactory create(Provider<String> orderIdProvider, Provider<String> chatTypeProvider, Provider<String> chatKeyProvider, Provider<String> articleIdProvider, Provider<String> pathProvider, Provider<FirebaseOrderSource> firebaseControllerProvider, Provider<SupportChatControllerImpl> supportChatControllerProvider, Provider<TimeControllerImpl> timeControllerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<WidgetsController> widgetsControllerProvider, Provider<UserInfo> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
        return new SupportChatViewModelFactory(orderIdProvider, chatTypeProvider, chatKeyProvider, articleIdProvider, pathProvider, firebaseControllerProvider, supportChatControllerProvider, timeControllerProvider, prefsManagerProvider, widgetsControllerProvider, profileManagerProvider, resourceProviderProvider);
    }

    /**
     * Static, so a generated component that already holds every dependency can build the view
     * model without a factory instance.
     */
    public static SupportChatViewModel newInstance(String orderId, String chatType, String chatKey, String articleId, String path, FirebaseOrderSource firebaseController, SupportChatControllerImpl supportChatController, TimeControllerImpl timeController, AppPreferences prefsManager, WidgetsController widgetsController, UserInfo profileManager, ResourceProvider resourceProvider) {
        return new SupportChatViewModel(orderId, chatType, chatKey, articleId, path, firebaseController, supportChatController, timeController, prefsManager, widgetsController, profileManager, resourceProvider);
    }
}
