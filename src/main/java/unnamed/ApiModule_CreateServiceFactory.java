/*
 * Supplies an ApiService to dependency injection by handing a Retrofit instance to the module's
 * createService method. get fetches a fresh Retrofit from its provider on every call, and
 * provideService passes the result through checkNotNullFromProvides, so a null from the module
 * fails at injection time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_CreateServiceFactory implements Factory<ApiService> {
  private final ApiModule apiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CreateServiceFactory(ApiModule apiProvider, Provider<Retrofit> retrofitProvider) {
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiService provideService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createService(retrofit));
  }

  public static ApiModule_CreateServiceFactory create(ApiModule apiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CreateServiceFactory(apiProvider, retrofitProvider);
  }

  @Override
  public ApiService get() {
    return provideService(apiProvider, retrofitProvider.get());
  }
}
