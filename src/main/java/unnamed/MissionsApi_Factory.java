/*
 * Builds a MissionsApi around a MissionsServices provider; get reads the provider each time and
 * constructs a new MissionsApi through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissionsApi_Factory implements Factory<MissionsApi> {
  private final Provider<MissionsServices> missionsServicesProvider;

  public MissionsApi_Factory(Provider<MissionsServices> missionsServicesProvider) {
    this.missionsServicesProvider = missionsServicesProvider;
  }

  @Override
  public MissionsApi get() {
    return newInstance(missionsServicesProvider.get());
  }

  public static MissionsApi_Factory create(Provider<MissionsServices> missionsServicesProvider) {
    return new MissionsApi_Factory(missionsServicesProvider);
  }

  /**
   * Lets a caller that already holds a MissionsServices build the API without a provider.
   */
  public static MissionsApi newInstance(MissionsServices missionsServices) {
    return new MissionsApi(missionsServices);
  }
}
