/*
 * Supplies a new MissionProductDetailViewModel on each get, built around whatever MissionsManager
 * the provider returns at that moment; create and the public constructor give the same factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.missions.MissionsManager;
import com.valvavan.rennenia.viewModels.missions.MissionProductDetailViewModel;
import javax.inject.Provider;

public final class MissionProductDetailViewModel_Factory implements Factory<MissionProductDetailViewModel> {
  private final Provider<MissionsManager> missionsManagerProvider;

  public MissionProductDetailViewModel_Factory(Provider<MissionsManager> missionsManagerProvider) {
    this.missionsManagerProvider = missionsManagerProvider;
  }

  @Override
  public MissionProductDetailViewModel get() {
    return newInstance(missionsManagerProvider.get());
  }

  public static MissionProductDetailViewModel_Factory create(Provider<MissionsManager> missionsManagerProvider) {
    return new MissionProductDetailViewModel_Factory(missionsManagerProvider);
  }

  /**
   * Calls the constructor directly, and the manager passed here is used as is, with no provider
   * involved.
   */
  public static MissionProductDetailViewModel newInstance(MissionsManager missionsManager) {
    return new MissionProductDetailViewModel(missionsManager);
  }
}
