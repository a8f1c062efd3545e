/*
 * Supplies CmsServices by passing the Retrofit its provider returns on each get to the held
 * ServicesFactory module's createCmsServices. The factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ServicesFactory_CreateCmsServicesFactory implements Factory<CmsServices> {
  private final ServicesFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public ServicesFactory_CreateCmsServicesFactory(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsServices get() {
    return createCmsServices(module, retrofitProvider.get());
  }

  public static ServicesFactory_CreateCmsServicesFactory create(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServicesFactory_CreateCmsServicesFactory(module, retrofitProvider);
  }

  public static CmsServices createCmsServices(ServicesFactory instance, Retrofit retrofit) {
    // The given Retrofit's configuration decides where calls go. A null result fails the not-null
    // check instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createCmsServices(retrofit));
  }
}
