/*
 * Dagger factory that produces a SupportChatApi by passing a Retrofit from its provider to
 * ChatApiFactory.createChatApi. Each get() resolves the provider again. provideService throws a
 * NullPointerException if createChatApi returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<SupportChatApi> {

    private final ChatApiFactory serviceModule;

    private final Provider<Retrofit> retrofitProvider;

    public ServiceFactory(ChatApiFactory chatApiFactory, Provider<Retrofit> provider) {
        this.serviceModule = chatApiFactory;
        this.retrofitProvider = provider;
    }

    @Override
    public SupportChatApi get() {
        return provideService(this.serviceModule, this.retrofitProvider.get());
    }

    public static ServiceFactory create(ChatApiFactory chatApiFactory, Provider<Retrofit> provider) {
        return new ServiceFactory(chatApiFactory, provider);
    }

    public static SupportChatApi provideService(ChatApiFactory chatApiFactory, Retrofit r) {
        return Preconditions.checkNotNullFromProvides(chatApiFactory.createChatApi(r));
    }
}
