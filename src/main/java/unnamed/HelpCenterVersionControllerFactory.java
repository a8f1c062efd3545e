package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.rennenia.supporthelpcenter.controllers.HelpCenterVersionControllerImpl;

/**
 * Each get() creates a new controller from a fresh provider lookup.
 */
public final class HelpCenterVersionControllerFactory implements Factory<HelpCenterVersionControllerImpl> {
    /**
     * Despite its name, this field provides a ChatService.
     */
    private final Provider<ChatService> helpCenterRepositoryProvider;

    public HelpCenterVersionControllerFactory(Provider<ChatService> helpCenterRepositoryProvider) {
        this.helpCenterRepositoryProvider = helpCenterRepositoryProvider;
    }

    public static HelpCenterVersionControllerFactory newInstance(Provider<ChatService> helpCenterRepositoryProvider) {
        return new HelpCenterVersionControllerFactory(helpCenterRepositoryProvider);
    }

    public static HelpCenterVersionControllerImpl newController(ChatService chatService) {
        return new HelpCenterVersionControllerImpl(chatService);
    }

    @Override
    public HelpCenterVersionControllerImpl get() {
        return newController(helpCenterRepositoryProvider.get());
    }
}
