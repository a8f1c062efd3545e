/*
 * Lets Dagger obtain OrderMicroServiceApi. Every get() reads Retrofit from its provider and passes
 * it to the module, so the proxy's base URL and client follow whatever Retrofit that provider
 * yields at the time. A null from the module is rejected by checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideOrderMicroServiceApiFactory implements Factory<OrderMicroServiceApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderMicroServiceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderMicroServiceApi get() {
    return provideOrderMicroServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderMicroServiceApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderMicroServiceApiFactory(module, retrofitProvider);
  }

  public static OrderMicroServiceApi provideOrderMicroServiceApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderMicroServiceApi(retrofit));
  }
}
