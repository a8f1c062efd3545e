/*
 * Yields SeekerServices for injection by handing a Retrofit from its provider to
 * ShopperApiModule.provideSeekerServices. get() does no caching, so the module method runs once
 * per call. The static provideSeekerServices throws if the module returns null, so callers never
 * receive a null service.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopperApiModule_ProvideSeekerServicesFactory implements Factory<SeekerServices> {
  private final ShopperApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ShopperApiModule_ProvideSeekerServicesFactory(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeekerServices get() {
    return provideSeekerServices(module, retrofitProvider.get());
  }

  public static ShopperApiModule_ProvideSeekerServicesFactory create(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopperApiModule_ProvideSeekerServicesFactory(module, retrofitProvider);
  }

  public static SeekerServices provideSeekerServices(ShopperApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeekerServices(retrofit));
  }
}
