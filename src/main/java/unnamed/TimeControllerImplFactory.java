/*
 * Dagger factory that builds a new TimeControllerImpl on each get call, from the
 * SupportChatService that its provider supplies.
 */
package unnamed;

import com.rennenia.supportchat.controllers.TimeControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeControllerImplFactory implements Factory<TimeControllerImpl> {
    private final Provider<SupportChatService> serviceProvider;

    public TimeControllerImplFactory(Provider<SupportChatService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TimeControllerImpl get() {
        return newInstance(serviceProvider.get());
    }

    /**
     * Only stores the provider; the service is first requested inside get.
     */
    public static TimeControllerImplFactory create(Provider<SupportChatService> serviceProvider) {
        return new TimeControllerImplFactory(serviceProvider);
    }

    /**
     * For callers that already hold a service and need no provider.
     */
    public static TimeControllerImpl newInstance(SupportChatService service) {
        return new TimeControllerImpl(service);
    }
}
