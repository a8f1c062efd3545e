/*
 * Dagger factory for WidgetProviderImpl. Each get call takes a SupportChatActivity and an
 * AppPreferences from their providers and passes them to the constructor through newInstance.
 * create only wraps the two providers; nothing is resolved until get, so the activity is fetched
 * when a provider is actually built.
 */
package unnamed;

import com.rennenia.supportchat.providers.widgetprovider.WidgetProviderImpl;
import com.rennenia.supportchat.ui.chat.SupportChatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetProviderImplFactory implements Factory<WidgetProviderImpl> {
    private final Provider<SupportChatActivity> chatActivityProvider;
    private final Provider<AppPreferences> prefsManagerProvider;

    public WidgetProviderImplFactory(Provider<SupportChatActivity> chatActivityProvider, Provider<AppPreferences> prefsManagerProvider) {
        this.chatActivityProvider = chatActivityProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public WidgetProviderImpl get() {
        return newInstance(chatActivityProvider.get(), prefsManagerProvider.get());
    }

    public static WidgetProviderImplFactory create(Provider<SupportChatActivity> chatActivityProvider, Provider<AppPreferences> prefsManagerProvider) {
        return new WidgetProviderImplFactory(chatActivityProvider, prefsManagerProvider);
    }

    /**
     * Builds the provider from an activity and preferences already in hand.
     */
    public static WidgetProviderImpl newInstance(SupportChatActivity chatActivity, AppPreferences prefsManager) {
        return new WidgetProviderImpl(chatActivity, prefsManager);
    }
}
