/*
 * Supplies NoLiveSupportViewModel objects to Dagger's dependency graph. A factory made by create
 * keeps six providers. Each get call resolves all six and passes the results to newInstance, which
 * forwards them to the view model's constructor in the same order. Sharing between view models
 * depends only on the providers passed in.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportViewModel;
import javax.inject.Provider;

public final class NoLiveSupportViewModel_Factory implements Factory<NoLiveSupportViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  private final Provider<NoLiveSupportManager> noLiveSupportManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * The field is named valvavanAnalyticsManagerProvider but holds a provider of
   * TenderoAnalyticsEvents, so look it up by its type, not its name.
   */
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  public NoLiveSupportViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<NoLiveSupportManager> noLiveSupportManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.noLiveSupportManagerProvider = noLiveSupportManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public NoLiveSupportViewModel get() {
    // Every call reads each provider again, so two get calls may or may not share their managers,
    // depending on how the graph scoped them.
    return newInstance(prefsManagerProvider.get(), resourceProviderProvider.get(), helpCenterApiProvider.get(), noLiveSupportManagerProvider.get(), profileManagerProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  /**
   * The providers must come in this order, the same order get passes them on to newInstance.
   */
  public static NoLiveSupportViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<NoLiveSupportManager> noLiveSupportManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new NoLiveSupportViewModel_Factory(prefsManagerProvider, resourceProviderProvider, helpCenterApiProvider, noLiveSupportManagerProvider, profileManagerProvider, valvavanAnalyticsManagerProvider);
  }

  public static NoLiveSupportViewModel newInstance(AppPreferences prefsManager, ResourceProvider resourceProvider, HelpCenterApi helpCenterApi, NoLiveSupportManager noLiveSupportManager, ProfileManager profileManager, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    // Builds the view model directly from resolved objects, for code that has them in hand without
    // providers.
    return new NoLiveSupportViewModel(prefsManager, resourceProvider, helpCenterApi, noLiveSupportManager, profileManager, valvavanAnalyticsManager);
  }
}
