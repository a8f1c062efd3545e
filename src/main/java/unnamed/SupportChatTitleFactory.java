/*
 * Supplies the support chat title string to the injection graph, taking it from the order id read
 * from the SupportChatActivity's arguments.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.rennenia.supportchat.ui.chat.SupportChatActivity;

public final class SupportChatTitleFactory implements Factory<String> {
    private final Provider<SupportChatActivity> activityProvider;

    public SupportChatTitleFactory(Provider<SupportChatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return provideChatTitle(activityProvider.get());
    }

    public static SupportChatTitleFactory create(Provider<SupportChatActivity> activityProvider) {
        return new SupportChatTitleFactory(activityProvider);
    }
    
    public static String provideChatTitle(SupportChatActivity instance) {
        // checkNotNullFromProvides throws if the order id is null, because the provided String
        // binding may not be null.
        return Preconditions.checkNotNullFromProvides(SupportChatArguments.INSTANCE.getOrderId(instance));
    }
}
