/*
 * Builds a TutorialViewTracker from a preferences provider: get() fetches the preferences and
 * hands them to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TutorialViewTracker_Factory implements Factory<TutorialViewTracker> {
  private final Provider<AppPreferences> prefsManagerProvider;

  public TutorialViewTracker_Factory(Provider<AppPreferences> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public TutorialViewTracker get() {
    // Every call makes a new tracker around whatever preferences object the provider returns at
    // that moment.
    return newInstance(prefsManagerProvider.get());
  }

  public static TutorialViewTracker_Factory create(Provider<AppPreferences> prefsManagerProvider) {
    return new TutorialViewTracker_Factory(prefsManagerProvider);
  }

  public static TutorialViewTracker newInstance(AppPreferences prefsManager) {
    return new TutorialViewTracker(prefsManager);
  }
}
