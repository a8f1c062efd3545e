/*
 * Supplies HideManualCallExperiment objects from an ExperimentService and a ProfileManager. Only
 * the providers are stored. get() resolves both when it is called and passes them to newInstance,
 * so every call creates a new experiment object. create and newInstance let callers build the
 * factory or the object directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class HideManualCallExperiment_Factory implements Factory<HideManualCallExperiment> {
  private final Provider<ExperimentService> experimentServiceProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public HideManualCallExperiment_Factory(Provider<ExperimentService> experimentServiceProvider, Provider<ProfileManager> profileManagerProvider) {
    this.experimentServiceProvider = experimentServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public HideManualCallExperiment get() {
    // The service comes first and the profile manager second, as the experiment's constructor
    // expects.
    return newInstance(experimentServiceProvider.get(), profileManagerProvider.get());
  }

  public static HideManualCallExperiment_Factory create(Provider<ExperimentService> experimentServiceProvider, Provider<ProfileManager> profileManagerProvider) {
    return new HideManualCallExperiment_Factory(experimentServiceProvider, profileManagerProvider);
  }

  public static HideManualCallExperiment newInstance(ExperimentService experimentService, ProfileManager profileManager) {
    return new HideManualCallExperiment(experimentService, profileManager);
  }
}
