/*
 * Dagger factory for StorageService. On each get it calls StorageModule.provideStorageService with
 * the Retrofit the provider supplies, so the service is built against that Retrofit's base URL and
 * converters.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valvavan.network.api.storage.StorageService;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class StorageModule_ProvideStorageServiceFactory implements Factory<StorageService> {
  private final StorageModule module;
  private final Provider<Retrofit> retrofitProvider;

  public StorageModule_ProvideStorageServiceFactory(StorageModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StorageService get() {
    return provideStorageService(module, retrofitProvider.get());
  }

  public static StorageModule_ProvideStorageServiceFactory create(StorageModule module, Provider<Retrofit> retrofitProvider) {
    return new StorageModule_ProvideStorageServiceFactory(module, retrofitProvider);
  }

  public static StorageService provideStorageService(StorageModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never reaches StorageApi_Factory or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageService(retrofit));
  }
}
