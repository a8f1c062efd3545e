/*
 * Supplies a String by passing the activity from its provider to SupportChatArguments.getChatType
 * on each get. create and provide are the static forms.
 */
package unnamed;

import com.rennenia.supportchat.ui.chat.SupportChatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the support chat's chat type, read from the activity's arguments.
 */
public final class SecondExtraFactory implements Factory<String> {
    private final Provider<SupportChatActivity> activityProvider;

    public SecondExtraFactory(Provider<SupportChatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return provide(activityProvider.get());
    }

    public static SecondExtraFactory create(Provider<SupportChatActivity> activityProvider) {
        return new SecondExtraFactory(activityProvider);
    }

    public static String provide(SupportChatActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException when getChatType returns null,
        // since the provided String is not nullable.
        return Preconditions.checkNotNullFromProvides(SupportChatArguments.INSTANCE.getChatType(activity));
    }
}
