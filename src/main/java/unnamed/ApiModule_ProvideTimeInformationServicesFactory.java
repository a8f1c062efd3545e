/*
 * Builds TimeInformationServices for the dependency graph. get() fetches a Retrofit from its
 * provider and hands it, with the ApiModule, to the static provide method, which calls the module
 * and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideTimeInformationServicesFactory implements Factory<TimeInformationServices> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTimeInformationServicesFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeInformationServices get() {
    return provideTimeInformationServices(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTimeInformationServicesFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTimeInformationServicesFactory(module, retrofitProvider);
  }

  public static TimeInformationServices provideTimeInformationServices(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeInformationServices(retrofit));
  }
}
