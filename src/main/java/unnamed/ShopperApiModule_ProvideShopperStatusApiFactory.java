/*
 * Provides ShopperApi through the module method named provideShopperStatusApi, so the binding type
 * and the method name differ. get() reads one Retrofit from the provider and passes it in. The
 * static provideShopperStatusApi lets callers skip the provider and still get the null check on
 * the module's result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopperApiModule_ProvideShopperStatusApiFactory implements Factory<ShopperApi> {
  private final ShopperApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ShopperApiModule_ProvideShopperStatusApiFactory(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopperApi get() {
    return provideShopperStatusApi(module, retrofitProvider.get());
  }

  public static ShopperApiModule_ProvideShopperStatusApiFactory create(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopperApiModule_ProvideShopperStatusApiFactory(module, retrofitProvider);
  }

  public static ShopperApi provideShopperStatusApi(ShopperApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopperStatusApi(retrofit));
  }
}
