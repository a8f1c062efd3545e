/*
 * Supplies a ScannerApi by passing the Retrofit its provider returns on each get to the held
 * ServicesFactory module's createScannerServices. The factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ServicesFactory_CreateScannerServicesFactory implements Factory<ScannerApi> {
  private final ServicesFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public ServicesFactory_CreateScannerServicesFactory(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScannerApi get() {
    return createScannerServices(module, retrofitProvider.get());
  }

  public static ServicesFactory_CreateScannerServicesFactory create(ServicesFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServicesFactory_CreateScannerServicesFactory(module, retrofitProvider);
  }

  public static ScannerApi createScannerServices(ServicesFactory instance, Retrofit retrofit) {
    // The given Retrofit's configuration decides where calls go. A null result fails the not-null
    // check instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createScannerServices(retrofit));
  }
}
