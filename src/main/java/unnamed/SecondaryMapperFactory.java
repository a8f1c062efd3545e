/*
 * Hands out the chat list mapper from FirebaseDatabaseModule's INSTANCE. Both get and the static
 * provide ask the module again on every call, and nothing is cached here.
 */
package unnamed;

import com.rennenia.supportchat.di.modules.FirebaseDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Provides the mapper of a list of support chat messages.
 */
public final class SecondaryMapperFactory implements Factory<Function2<String, Object, List<MessageResponse>>> {
    public SecondaryMapperFactory() {
    }

    @Override
    public Function2<String, Object, List<MessageResponse>> get() {
        return provide();
    }

    public static SecondaryMapperFactory create() {
        return new SecondaryMapperFactory();
    }

    public static Function2<String, Object, List<MessageResponse>> provide() {
        // If the module returns null, the not-null check throws at once instead of injecting null.
        return Preconditions.checkNotNullFromProvides(FirebaseDatabaseModule.INSTANCE.provideChatListMapper());
    }
}
