/*
 * Builds a MissionsViewModel on each get from the MissionsManager the provider returns at that
 * moment; newInstance does the same construction without a provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.missions.MissionsManager;
import com.valvavan.rennenia.viewModels.missions.MissionsViewModel;
import javax.inject.Provider;

public final class MissionsViewModel_Factory implements Factory<MissionsViewModel> {
  private final Provider<MissionsManager> missionsManagerProvider;

  public MissionsViewModel_Factory(Provider<MissionsManager> missionsManagerProvider) {
    this.missionsManagerProvider = missionsManagerProvider;
  }

  /**
   * No caching here: two calls give two distinct view models, even when the provider returns the
   * same manager.
   */
  @Override
  public MissionsViewModel get() {
    return newInstance(missionsManagerProvider.get());
  }

  public static MissionsViewModel_Factory create(Provider<MissionsManager> missionsManagerProvider) {
    return new MissionsViewModel_Factory(missionsManagerProvider);
  }

  public static MissionsViewModel newInstance(MissionsManager missionsManager) {
    return new MissionsViewModel(missionsManager);
  }
}
