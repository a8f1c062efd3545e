/*
 * Supplies NPSViewModel objects built from a poll repository, an analytics events object and the
 * profile manager. get() resolves all three providers on each call and hands their values to
 * newInstance, which calls the constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import javax.inject.Provider;

public final class NPSViewModel_Factory implements Factory<NPSViewModel> {
  private final Provider<PollRepository> pollRepositoryProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public NPSViewModel_Factory(Provider<PollRepository> pollRepositoryProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public NPSViewModel get() {
    // The argument order must match NPSViewModel's constructor: repository, analytics, profile
    // manager. A new view model is built on every call.
    return newInstance(pollRepositoryProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() is called.
   */
  public static NPSViewModel_Factory create(Provider<PollRepository> pollRepositoryProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new NPSViewModel_Factory(pollRepositoryProvider, analyticsManagerProvider, profileManagerProvider);
  }

  public static NPSViewModel newInstance(PollRepository pollRepository, TenderoAnalyticsEvents analyticsManager, ProfileManager profileManager) {
    return new NPSViewModel(pollRepository, analyticsManager, profileManager);
  }
}
