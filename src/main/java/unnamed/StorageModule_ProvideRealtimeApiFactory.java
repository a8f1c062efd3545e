/*
 * Dagger factory for FirebaseLoginApi. On each get it calls StorageModule.provideRealtimeApi with
 * the Retrofit the provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class StorageModule_ProvideRealtimeApiFactory implements Factory<FirebaseLoginApi> {
  private final StorageModule module;
  private final Provider<Retrofit> retrofitProvider;

  public StorageModule_ProvideRealtimeApiFactory(StorageModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseLoginApi get() {
    return provideRealtimeApi(module, retrofitProvider.get());
  }

  public static StorageModule_ProvideRealtimeApiFactory create(StorageModule module, Provider<Retrofit> retrofitProvider) {
    return new StorageModule_ProvideRealtimeApiFactory(module, retrofitProvider);
  }

  public static FirebaseLoginApi provideRealtimeApi(StorageModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null result therefore fails here, not later where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeApi(retrofit));
  }
}
