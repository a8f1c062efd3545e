/*
 * Supplies CategoryApi by reading a Retrofit from its provider on each get() and passing it to
 * ShopperApiModule.provideCategoriesApi, which creates the service interface from it. The static
 * provideCategoriesApi adds Dagger's not-null check, so a null from the module stops with an
 * exception here rather than later.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopperApiModule_ProvideCategoriesApiFactory implements Factory<CategoryApi> {
  private final ShopperApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ShopperApiModule_ProvideCategoriesApiFactory(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    return provideCategoriesApi(module, retrofitProvider.get());
  }

  public static ShopperApiModule_ProvideCategoriesApiFactory create(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopperApiModule_ProvideCategoriesApiFactory(module, retrofitProvider);
  }

  public static CategoryApi provideCategoriesApi(ShopperApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApi(retrofit));
  }
}
