/*
 * Supplies a PaylessApi by passing the Retrofit its provider returns on each get to the held
 * ServicesFactory module's createPaylessServices. The factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ServicesFactory_CreatePaylessServicesFactory implements Factory<PaylessApi> {
  private final ServicesFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public ServicesFactory_CreatePaylessServicesFactory(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaylessApi get() {
    return createPaylessServices(module, retrofitProvider.get());
  }

  public static ServicesFactory_CreatePaylessServicesFactory create(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServicesFactory_CreatePaylessServicesFactory(module, retrofitProvider);
  }

  public static PaylessApi createPaylessServices(ServicesFactory instance, Retrofit retrofit) {
    // The given Retrofit's configuration decides where calls go. A null result fails the not-null
    // check instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createPaylessServices(retrofit));
  }
}
