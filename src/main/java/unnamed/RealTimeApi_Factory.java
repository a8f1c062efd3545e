/*
 * Dagger Factory for RealTimeApi: get takes a FirebaseLoginApi from the provider on every call and
 * hands it to newInstance, so each get returns a new RealTimeApi.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealTimeApi_Factory implements Factory<RealTimeApi> {
  private final Provider<FirebaseLoginApi> realtimeApiProvider;

  public RealTimeApi_Factory(Provider<FirebaseLoginApi> realtimeApiProvider) {
    this.realtimeApiProvider = realtimeApiProvider;
  }

  @Override
  public RealTimeApi get() {
    return newInstance(realtimeApiProvider.get());
  }

  public static RealTimeApi_Factory create(Provider<FirebaseLoginApi> realtimeApiProvider) {
    return new RealTimeApi_Factory(realtimeApiProvider);
  }

  public static RealTimeApi newInstance(FirebaseLoginApi realtimeApi) {
    return new RealTimeApi(realtimeApi);
  }
}
