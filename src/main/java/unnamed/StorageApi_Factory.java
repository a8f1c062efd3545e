/*
 * Dagger factory that builds a new StorageApi on each get, from the StorageService the provider
 * supplies at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.network.api.storage.StorageApi;
import com.valvavan.network.api.storage.StorageService;
import javax.inject.Provider;

public final class StorageApi_Factory implements Factory<StorageApi> {
  private final Provider<StorageService> storageServicesProvider;

  public StorageApi_Factory(Provider<StorageService> storageServicesProvider) {
    this.storageServicesProvider = storageServicesProvider;
  }

  @Override
  public StorageApi get() {
    // The service is fetched at each call, so whether StorageApi instances share one service is up
    // to the provider.
    return newInstance(storageServicesProvider.get());
  }

  public static StorageApi_Factory create(Provider<StorageService> storageServicesProvider) {
    return new StorageApi_Factory(storageServicesProvider);
  }

  public static StorageApi newInstance(StorageService storageServices) {
    return new StorageApi(storageServices);
  }
}
