/*
 * Supplies the support chat's article id to the injection graph: get takes the activity from its
 * provider and passes it to the static provide, which reads the id through SupportChatArguments;
 * create is the graph's static constructor.
 */
package unnamed;

import com.rennenia.supportchat.ui.chat.SupportChatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the support chat's article id, read from the activity's arguments.
 */
public final class FourthExtraFactory implements Factory<String> {
    private final Provider<SupportChatActivity> activityProvider;

    public FourthExtraFactory(Provider<SupportChatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return provide(activityProvider.get());
    }

    public static FourthExtraFactory create(Provider<SupportChatActivity> activityProvider) {
        return new FourthExtraFactory(activityProvider);
    }

    public static String provide(SupportChatActivity activity) {
        // A null article id throws here, so injected code never receives null.
        return Preconditions.checkNotNullFromProvides(SupportChatArguments.INSTANCE.getArticleId(activity));
    }
}
