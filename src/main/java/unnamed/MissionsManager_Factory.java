/*
 * Builds a MissionsManager from a MissionStore provider and a MissionsApi provider; get asks them
 * in that order and hands both results to newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.missions.MissionsManager;
import javax.inject.Provider;

public final class MissionsManager_Factory implements Factory<MissionsManager> {
  private final Provider<MissionStore> missionsRepositoryProvider;
  private final Provider<MissionsApi> missionsApiProvider;

  public MissionsManager_Factory(Provider<MissionStore> missionsRepositoryProvider, Provider<MissionsApi> missionsApiProvider) {
    this.missionsRepositoryProvider = missionsRepositoryProvider;
    this.missionsApiProvider = missionsApiProvider;
  }

  @Override
  public MissionsManager get() {
    return newInstance(missionsRepositoryProvider.get(), missionsApiProvider.get());
  }

  public static MissionsManager_Factory create(Provider<MissionStore> missionsRepositoryProvider, Provider<MissionsApi> missionsApiProvider) {
    return new MissionsManager_Factory(missionsRepositoryProvider, missionsApiProvider);
  }

  /**
   * Argument order matches the MissionsManager constructor: first the store, held under the name
   * missionsRepository, then the API. A new manager is made on each call.
   */
  public static MissionsManager newInstance(MissionStore missionsRepository, MissionsApi missionsApi) {
    return new MissionsManager(missionsRepository, missionsApi);
  }
}
