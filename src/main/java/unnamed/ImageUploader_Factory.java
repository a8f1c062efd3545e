/*
 * Builds the com.rennenia.firebase ImageUploader for the dependency graph from four providers: the
 * realtime controller, the app preferences, the storage API and a PerfRepository. get() reads each
 * provider once, in the constructor's argument order, and passes the values to newInstance, which
 * only calls the constructor. create() wraps the providers in a new factory. Whether two uploaders
 * share their dependencies depends on what the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.ImageUploader;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.network.api.storage.StorageApi;
import javax.inject.Provider;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  private final Provider<RealtimeController> realtimeControllerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<StorageApi> storageApiProvider;
  private final Provider<PerfRepository> provideCountryDataManagerProvider;

  public ImageUploader_Factory(Provider<RealtimeController> realtimeControllerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<StorageApi> storageApiProvider, Provider<PerfRepository> provideCountryDataManagerProvider) {
    this.realtimeControllerProvider = realtimeControllerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.storageApiProvider = storageApiProvider;
    this.provideCountryDataManagerProvider = provideCountryDataManagerProvider;
  }

  @Override
  public ImageUploader get() {
    // A new ImageUploader is built on every call, so any caching has to come from the graph's
    // scoping.
    return newInstance(realtimeControllerProvider.get(), prefsManagerProvider.get(), storageApiProvider.get(), provideCountryDataManagerProvider.get());
  }

  public static ImageUploader_Factory create(Provider<RealtimeController> realtimeControllerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<StorageApi> storageApiProvider, Provider<PerfRepository> provideCountryDataManagerProvider) {
    return new ImageUploader_Factory(realtimeControllerProvider, prefsManagerProvider, storageApiProvider, provideCountryDataManagerProvider);
  }

  /**
   * This can also be called directly, for example in tests, to build an uploader from ready-made
   * values.
   */
  public static ImageUploader newInstance(RealtimeController realtimeController, AppPreferences prefsManager, StorageApi storageApi, PerfRepository provideCountryDataManager) {
    return new ImageUploader(realtimeController, prefsManager, storageApi, provideCountryDataManager);
  }
}
