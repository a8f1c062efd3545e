/*
 * Builds a MissionDetailsViewModel from a MissionsManager provider. get asks the provider at call
 * time and passes the result to newInstance, which calls the constructor, so each get returns a
 * new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.missions.MissionsManager;
import com.valvavan.rennenia.viewModels.missions.MissionDetailsViewModel;
import javax.inject.Provider;

public final class MissionDetailsViewModel_Factory implements Factory<MissionDetailsViewModel> {
  private final Provider<MissionsManager> missionsManagerProvider;

  public MissionDetailsViewModel_Factory(Provider<MissionsManager> missionsManagerProvider) {
    this.missionsManagerProvider = missionsManagerProvider;
  }

  @Override
  public MissionDetailsViewModel get() {
    return newInstance(missionsManagerProvider.get());
  }

  public static MissionDetailsViewModel_Factory create(Provider<MissionsManager> missionsManagerProvider) {
    return new MissionDetailsViewModel_Factory(missionsManagerProvider);
  }

  /**
   * Usable without a provider when the manager is already at hand.
   */
  public static MissionDetailsViewModel newInstance(MissionsManager missionsManager) {
    return new MissionDetailsViewModel(missionsManager);
  }
}
