/*
 * Supplies NoLiveSupportArticleViewModel objects from the help center API, a profile manager typed
 * as BaseProfileManager, the app preferences and an analytics events object. get() resolves the
 * four providers in constructor order and hands them to newInstance, building a new view model
 * each time.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel;
import javax.inject.Provider;

public final class NoLiveSupportArticleViewModel_Factory implements Factory<NoLiveSupportArticleViewModel> {
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  /**
   * This provider is typed as BaseProfileManager, unlike the ProfileManager providers the other
   * view model factories here take, so any binding of that base type satisfies it.
   */
  private final Provider<BaseProfileManager> profileManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  public NoLiveSupportArticleViewModel_Factory(Provider<HelpCenterApi> helpCenterApiProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public NoLiveSupportArticleViewModel get() {
    // The order must follow the constructor: API, profile manager, preferences, analytics.
    return newInstance(helpCenterApiProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  public static NoLiveSupportArticleViewModel_Factory create(Provider<HelpCenterApi> helpCenterApiProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new NoLiveSupportArticleViewModel_Factory(helpCenterApiProvider, profileManagerProvider, prefsManagerProvider, valvavanAnalyticsManagerProvider);
  }

  /**
   * Builds the view model directly from values already in hand, without going through providers.
   */
  public static NoLiveSupportArticleViewModel newInstance(HelpCenterApi helpCenterApi, BaseProfileManager profileManager, AppPreferences prefsManager, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new NoLiveSupportArticleViewModel(helpCenterApi, profileManager, prefsManager, valvavanAnalyticsManager);
  }
}
