/*
 * Dagger factory that builds a SupportChatControllerImpl from a provider of SupportChatService.
 * get() asks the provider for a service on each call and passes it to newInstance, which always
 * constructs a new controller. create wraps the constructor without resolving the service.
 */
package unnamed;

import com.rennenia.supportchat.controllers.SupportChatControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportChatControllerImplFactory implements Factory<SupportChatControllerImpl> {
    private final Provider<SupportChatService> serviceProvider;

    public SupportChatControllerImplFactory(Provider<SupportChatService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SupportChatControllerImpl get() {
        return newInstance(serviceProvider.get());
    }

    public static SupportChatControllerImplFactory create(Provider<SupportChatService> serviceProvider) {
        return new SupportChatControllerImplFactory(serviceProvider);
    }

    public static SupportChatControllerImpl newInstance(SupportChatService service) {
        return new SupportChatControllerImpl(service);
    }
}
