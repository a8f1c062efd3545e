/*
 * Supplies MissionsServices by passing the Retrofit its provider returns on each get to the held
 * ServicesFactory module's createMissionsServices. The factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ServicesFactory_CreateMissionsServicesFactory implements Factory<MissionsServices> {
  private final ServicesFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public ServicesFactory_CreateMissionsServicesFactory(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MissionsServices get() {
    return createMissionsServices(module, retrofitProvider.get());
  }

  public static ServicesFactory_CreateMissionsServicesFactory create(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServicesFactory_CreateMissionsServicesFactory(module, retrofitProvider);
  }

  public static MissionsServices createMissionsServices(ServicesFactory instance, Retrofit retrofit) {
    // The given Retrofit's configuration decides where calls go. A null result fails the not-null
    // check instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createMissionsServices(retrofit));
  }
}
