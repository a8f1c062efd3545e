/*
 * Dagger factory that produces the chat message RealtimeSource. get() pulls a
 * DatabaseReferenceController, a single-message mapper and a list mapper from their providers and
 * passes them to provide. provide hands them to FirebaseDatabaseModule.createChatController.
 * Nothing is cached here, so each get() asks all three providers again and calls
 * createChatController anew.
 */
package unnamed;

import com.rennenia.supportchat.di.modules.FirebaseDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;

/**
 * Provides the realtime source of the support chat messages.
 */
public final class ItemMapperFactory implements Factory<RealtimeSource<MessageResponse>> {
    private final Provider<DatabaseReferenceController> databaseReferenceControllerProvider;
    private final Provider<Function2<String, Object, MessageResponse>> mapperProvider;
    private final Provider<Function2<String, Object, List<MessageResponse>>> listMapperProvider;

    public ItemMapperFactory(Provider<DatabaseReferenceController> databaseReferenceControllerProvider, Provider<Function2<String, Object, MessageResponse>> mapperProvider, Provider<Function2<String, Object, List<MessageResponse>>> listMapperProvider) {
        this.databaseReferenceControllerProvider = databaseReferenceControllerProvider;
        this.mapperProvider = mapperProvider;
        this.listMapperProvider = listMapperProvider;
    }

    @Override
    public RealtimeSource<MessageResponse> get() {
        // The constructor only stores the providers, so the dependencies are resolved here, at
        // each request for a source, not when the factory is built.
        return provide(databaseReferenceControllerProvider.get(), mapperProvider.get(), listMapperProvider.get());
    }

    public static ItemMapperFactory create(Provider<DatabaseReferenceController> databaseReferenceControllerProvider, Provider<Function2<String, Object, MessageResponse>> mapperProvider, Provider<Function2<String, Object, List<MessageResponse>>> listMapperProvider) {
        return new ItemMapperFactory(databaseReferenceControllerProvider, mapperProvider, listMapperProvider);
    }

    /**
     * Static, so code that already holds the three instances can build a source without going
     * through providers.
     */
    public static RealtimeSource<MessageResponse> provide(DatabaseReferenceController databaseReferenceController, Function2<String, Object, MessageResponse> mapper, Function2<String, Object, List<MessageResponse>> listMapper) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null source.
        return Preconditions.checkNotNullFromProvides(FirebaseDatabaseModule.INSTANCE.createChatController(databaseReferenceController, mapper, listMapper));
    }
}
