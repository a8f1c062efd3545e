/*
 * Gives Dagger a CatalogApi: each get() takes the current Retrofit from its provider and asks
 * ApiModule to create the service. Nothing is cached in this factory, and a null from the module
 * fails with a NullPointerException in checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideCatalogApiFactory implements Factory<CatalogApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCatalogApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogApi get() {
    return provideCatalogApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCatalogApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCatalogApiFactory(module, retrofitProvider);
  }

  public static CatalogApi provideCatalogApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogApi(retrofit));
  }
}
