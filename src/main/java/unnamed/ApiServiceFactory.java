/*
 * Dagger factory that builds ShopperPerformanceServices by passing a Retrofit from its provider to
 * the module's createShopperPerformanceServices. Each get() asks the provider for a Retrofit and
 * calls the static provideApiService. provideApiService throws a NullPointerException if the
 * module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ShopperPerformanceServices> {
    private final ServicesFactory apiModule;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(ServicesFactory servicesFactory, Provider<Retrofit> provider) {
        this.apiModule = servicesFactory;
        this.retrofitProvider = provider;
    }

    public static ApiServiceFactory create(ServicesFactory servicesFactory, Provider<Retrofit> provider) {
        return new ApiServiceFactory(servicesFactory, provider);
    }

    public static ShopperPerformanceServices provideApiService(ServicesFactory servicesFactory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(servicesFactory.createShopperPerformanceServices(retrofit));
    }

    @Override
    public ShopperPerformanceServices get() {
        return provideApiService(this.apiModule, this.retrofitProvider.get());
    }
}
