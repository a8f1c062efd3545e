/*
 * Provides ShopperAppApi to Dagger by asking ApiModule to create it from the provider's Retrofit.
 * Every get() repeats both steps, so this factory keeps no instance of its own.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideShopperAppApiFactory implements Factory<ShopperAppApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShopperAppApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopperAppApi get() {
    return provideShopperAppApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideShopperAppApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideShopperAppApiFactory(module, retrofitProvider);
  }

  public static ShopperAppApi provideShopperAppApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopperAppApi(retrofit));
  }
}
