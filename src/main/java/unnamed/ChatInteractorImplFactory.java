/*
 * Dagger factory for SupportChatRepository. Each get() resolves all five providers and builds a
 * new repository from the chat type, path, realtime message source, support chat controller and
 * order reference provider. create and newInstance take the same parts in the same order as the
 * constructor.
 */
package unnamed;

import com.rennenia.supportchat.controllers.SupportChatControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatInteractorImplFactory implements Factory<SupportChatRepository> {
    /**
     * chatTypeProvider and pathProvider share the type Provider<String>, so only their position
     * tells them apart. Swapping the two arguments in create still compiles and silently exchanges
     * chat type and path.
     */
    private final Provider<String> chatTypeProvider;
    private final Provider<String> pathProvider;
    private final Provider<RealtimeSource<MessageResponse>> firebaseProvider;
    private final Provider<SupportChatControllerImpl> supportChatControllerProvider;
    private final Provider<OrderReferenceProvider> pathControllerProvider;

    public ChatInteractorImplFactory(Provider<String> chatTypeProvider, Provider<String> pathProvider, Provider<RealtimeSource<MessageResponse>> firebaseProvider, Provider<SupportChatControllerImpl> supportChatControllerProvider, Provider<OrderReferenceProvider> pathControllerProvider) {
        this.chatTypeProvider = chatTypeProvider;
        this.pathProvider = pathProvider;
        this.firebaseProvider = firebaseProvider;
        this.supportChatControllerProvider = supportChatControllerProvider;
        this.pathControllerProvider = pathControllerProvider;
    }

    @Override
    public SupportChatRepository get() {
        // Providers are resolved left to right, in the order of newInstance's parameters, and a
        // new repository is made on every call.
        return newInstance(chatTypeProvider.get(), pathProvider.get(), firebaseProvider.get(), supportChatControllerProvider.get(), pathControllerProvider.get());
    }

    public static ChatInteractorImplFactory create(Provider<String> chatTypeProvider, Provider<String> pathProvider, Provider<RealtimeSource<MessageResponse>> firebaseProvider, Provider<SupportChatControllerImpl> supportChatControllerProvider, Provider<OrderReferenceProvider> pathControllerProvider) {
        return new ChatInteractorImplFactory(chatTypeProvider, pathProvider, firebaseProvider, supportChatControllerProvider, pathControllerProvider);
    }

    /**
     * Builds directly from parts already in hand, with no providers; the same position rule for
     * the two strings applies.
     */
    public static SupportChatRepository newInstance(String chatType, String path, RealtimeSource<MessageResponse> firebase, SupportChatControllerImpl supportChatController, OrderReferenceProvider pathController) {
        return new SupportChatRepository(chatType, path, firebase, supportChatController, pathController);
    }
}
