/*
 * Supplies ShowProductPriceExperiment objects for Dagger. Each get() resolves an ExperimentService
 * and a ProfileManager and hands them to the use case's constructor through newInstance. No
 * instance is kept, so each get() yields a new object. Callers that already hold both values can
 * use newInstance directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import javax.inject.Provider;

public final class ShowProductPriceExperiment_Factory implements Factory<ShowProductPriceExperiment> {
  /**
   * This provider is named split but typed ExperimentService, and its value becomes the
   * constructor's first argument.
   */
  private final Provider<ExperimentService> splitProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public ShowProductPriceExperiment_Factory(Provider<ExperimentService> splitProvider, Provider<ProfileManager> profileManagerProvider) {
    this.splitProvider = splitProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ShowProductPriceExperiment get() {
    return newInstance(splitProvider.get(), profileManagerProvider.get());
  }

  public static ShowProductPriceExperiment_Factory create(Provider<ExperimentService> splitProvider, Provider<ProfileManager> profileManagerProvider) {
    return new ShowProductPriceExperiment_Factory(splitProvider, profileManagerProvider);
  }

  public static ShowProductPriceExperiment newInstance(ExperimentService split, ProfileManager profileManager) {
    return new ShowProductPriceExperiment(split, profileManager);
  }
}
