/*
 * Produces PollServices through ShopperApiModule.provideNpsApi, fed by a Retrofit read from the
 * stored provider each time get() runs. create and the constructor only keep the module and the
 * provider; the static provideNpsApi is the one place the null check is applied.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopperApiModule_ProvideNpsApiFactory implements Factory<PollServices> {
  private final ShopperApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ShopperApiModule_ProvideNpsApiFactory(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PollServices get() {
    return provideNpsApi(module, retrofitProvider.get());
  }

  public static ShopperApiModule_ProvideNpsApiFactory create(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopperApiModule_ProvideNpsApiFactory(module, retrofitProvider);
  }

  public static PollServices provideNpsApi(ShopperApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNpsApi(retrofit));
  }
}
