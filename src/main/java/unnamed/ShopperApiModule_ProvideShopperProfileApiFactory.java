/*
 * Maps the ProfileApi binding to ShopperApiModule.provideShopperProfileApi: the stored provider
 * supplies the Retrofit, the module creates the interface, and Dagger's precondition rejects a
 * null return. The factory holds only the module and that provider and never caches the created
 * ProfileApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopperApiModule_ProvideShopperProfileApiFactory implements Factory<ProfileApi> {
  private final ShopperApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ShopperApiModule_ProvideShopperProfileApiFactory(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideShopperProfileApi(module, retrofitProvider.get());
  }

  public static ShopperApiModule_ProvideShopperProfileApiFactory create(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopperApiModule_ProvideShopperProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideShopperProfileApi(ShopperApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopperProfileApi(retrofit));
  }
}
