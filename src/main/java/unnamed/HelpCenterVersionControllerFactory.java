/*
 * Dagger factory for HelpCenterVersionControllerImpl with one dependency. get() resolves the
 * provider and passes the result to newController, which calls the controller constructor.
 * newInstance only wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.rennenia.supporthelpcenter.controllers.HelpCenterVersionControllerImpl;

public final class HelpCenterVersionControllerFactory implements Factory<HelpCenterVersionControllerImpl> {
    /**
     * Despite its name, this field provides a SupportChatService.
     */
    private final Provider<SupportChatService> helpCenterRepositoryProvider;

    public HelpCenterVersionControllerFactory(Provider<SupportChatService> helpCenterRepositoryProvider) {
        this.helpCenterRepositoryProvider = helpCenterRepositoryProvider;
    }

    public static HelpCenterVersionControllerFactory newInstance(Provider<SupportChatService> helpCenterRepositoryProvider) {
        return new HelpCenterVersionControllerFactory(helpCenterRepositoryProvider);
    }

    /**
     * Static path for callers that already hold the chat service and do not need a provider.
     */
    public static HelpCenterVersionControllerImpl newController(SupportChatService chatService) {
        return new HelpCenterVersionControllerImpl(chatService);
    }

    @Override
    public HelpCenterVersionControllerImpl get() {
        // A new controller is built on every call; only the service instance may be shared,
        // depending on the provider's scope.
        return newController(helpCenterRepositoryProvider.get());
    }
}
