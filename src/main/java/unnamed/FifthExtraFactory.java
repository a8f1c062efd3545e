/*
 * Dagger factory that provides a String for SupportChatActivity's graph, read by
 * SupportChatArguments.getPath from the activity its provider gives.
 */
package unnamed;

import com.rennenia.supportchat.ui.chat.SupportChatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the support chat's chat path, read from the activity's arguments.
 */
public final class FifthExtraFactory implements Factory<String> {
    private final Provider<SupportChatActivity> activityProvider;

    public FifthExtraFactory(Provider<SupportChatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return provide(activityProvider.get());
    }

    public static FifthExtraFactory create(Provider<SupportChatActivity> activityProvider) {
        return new FifthExtraFactory(activityProvider);
    }

    public static String provide(SupportChatActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException when getPath yields null, so an
        // activity without a path fails at injection rather than later.
        return Preconditions.checkNotNullFromProvides(SupportChatArguments.INSTANCE.getPath(activity));
    }
}
