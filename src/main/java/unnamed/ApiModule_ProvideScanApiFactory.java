/*
 * Gives Dagger a ScanApi made by the module from the Retrofit its provider returns. The factory
 * caches nothing, so repeated get() calls create repeated proxies. The static provideScanApi
 * throws if the module hands back null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideScanApiFactory implements Factory<ScanApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideScanApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanApi get() {
    return provideScanApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideScanApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideScanApiFactory(module, retrofitProvider);
  }

  public static ScanApi provideScanApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanApi(retrofit));
  }
}
