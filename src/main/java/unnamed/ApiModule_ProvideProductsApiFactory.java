/*
 * Builds ProductsApi for Dagger: get() hands the provider's Retrofit to the module's
 * provideProductsApi. No result is stored here, so each call gives a new proxy unless the
 * component scopes the binding. A module returning null causes a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideProductsApiFactory implements Factory<ProductsApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsApi get() {
    return provideProductsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideProductsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductsApiFactory(module, retrofitProvider);
  }

  public static ProductsApi provideProductsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsApi(retrofit));
  }
}
