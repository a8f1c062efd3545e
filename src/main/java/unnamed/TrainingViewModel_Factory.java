/*
 * Dagger factory for TrainingViewModel. Each get asks the tutorial tracker provider and the
 * analytics provider for instances and builds a new view model from them, in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.flows.training.viewmodels.TrainingViewModel;
import javax.inject.Provider;

public final class TrainingViewModel_Factory implements Factory<TrainingViewModel> {
  private final Provider<TutorialViewTracker> tutorialsManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  public TrainingViewModel_Factory(Provider<TutorialViewTracker> tutorialsManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.tutorialsManagerProvider = tutorialsManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public TrainingViewModel get() {
    return newInstance(tutorialsManagerProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  /**
   * Only wraps both providers; nothing is requested from them until get.
   */
  public static TrainingViewModel_Factory create(Provider<TutorialViewTracker> tutorialsManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new TrainingViewModel_Factory(tutorialsManagerProvider, valvavanAnalyticsManagerProvider);
  }

  /**
   * For callers that already hold both dependencies. The tracker comes first and the analytics
   * events object second, matching the constructor.
   */
  public static TrainingViewModel newInstance(TutorialViewTracker tutorialsManager, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new TrainingViewModel(tutorialsManager, valvavanAnalyticsManager);
  }
}
