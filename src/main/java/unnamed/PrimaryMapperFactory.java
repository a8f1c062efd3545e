/*
 * Dagger factory with no dependencies: each get() asks FirebaseDatabaseModule's single instance
 * for its chat mapper, a function from a String and an Object to a MessageResponse.
 * checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import com.rennenia.supportchat.di.modules.FirebaseDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;

/**
 * Provides the mapper of one support chat message.
 */
public final class PrimaryMapperFactory implements Factory<Function2<String, Object, MessageResponse>> {
    public PrimaryMapperFactory() {
    }

    @Override
    public Function2<String, Object, MessageResponse> get() {
        return provide();
    }

    public static PrimaryMapperFactory create() {
        return new PrimaryMapperFactory();
    }

    public static Function2<String, Object, MessageResponse> provide() {
        return Preconditions.checkNotNullFromProvides(FirebaseDatabaseModule.INSTANCE.provideChatMapper());
    }
}
