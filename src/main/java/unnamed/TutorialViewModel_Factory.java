/*
 * Builds a TutorialViewModel from two providers. Each get() fetches a tracker and an analytics
 * events object and passes them to the constructor in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<TutorialViewTracker> tutorialsManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public TutorialViewModel_Factory(Provider<TutorialViewTracker> tutorialsManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.tutorialsManagerProvider = tutorialsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new view model;
    // whether the dependencies themselves are shared depends on the providers.
    return newInstance(tutorialsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<TutorialViewTracker> tutorialsManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new TutorialViewModel_Factory(tutorialsManagerProvider, analyticsManagerProvider);
  }

  public static TutorialViewModel newInstance(TutorialViewTracker tutorialsManager, TenderoAnalyticsEvents analyticsManager) {
    return new TutorialViewModel(tutorialsManager, analyticsManager);
  }
}
