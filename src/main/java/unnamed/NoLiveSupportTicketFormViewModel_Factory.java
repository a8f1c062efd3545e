/*
 * Supplies NoLiveSupportTicketFormViewModel objects to Dagger's dependency graph. The graph builds
 * one factory through create and hands it six providers. Each get call reads one object from every
 * provider and passes them to newInstance, which calls the view model's constructor. The providers
 * the graph supplies decide whether a dependency is shared or made fresh, so two view models may
 * or may not share their managers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportTicketFormViewModel;
import javax.inject.Provider;

public final class NoLiveSupportTicketFormViewModel_Factory implements Factory<NoLiveSupportTicketFormViewModel> {
  /**
   * Each field holds a Provider, not the dependency itself, so nothing is resolved until get runs,
   * and every later get resolves all six again.
   */
  private final Provider<NoLiveSupportManager> supportManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<BaseProfileManager> profileManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<EnvironmentConfigProvider> environmentResolverProvider;

  public NoLiveSupportTicketFormViewModel_Factory(Provider<NoLiveSupportManager> supportManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider) {
    this.supportManagerProvider = supportManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.environmentResolverProvider = environmentResolverProvider;
  }

  @Override
  public NoLiveSupportTicketFormViewModel get() {
    // The providers are read in the order of newInstance's parameters, which follows the
    // constructor's. A provider that throws aborts the whole call, and no view model is built.
    return newInstance(supportManagerProvider.get(), analyticsManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get(), environmentResolverProvider.get());
  }

  /**
   * Generated component code calls this instead of the constructor; it only stores the providers
   * and resolves nothing yet.
   */
  public static NoLiveSupportTicketFormViewModel_Factory create(Provider<NoLiveSupportManager> supportManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BaseProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider) {
    return new NoLiveSupportTicketFormViewModel_Factory(supportManagerProvider, analyticsManagerProvider, resourceProviderProvider, profileManagerProvider, prefsManagerProvider, environmentResolverProvider);
  }

  /**
   * Static, so the view model can also be built from objects that are already resolved, with no
   * factory or providers involved.
   */
  public static NoLiveSupportTicketFormViewModel newInstance(NoLiveSupportManager supportManager, TenderoAnalyticsEvents analyticsManager, ResourceProvider resourceProvider, BaseProfileManager profileManager, AppPreferences prefsManager, EnvironmentConfigProvider environmentResolver) {
    return new NoLiveSupportTicketFormViewModel(supportManager, analyticsManager, resourceProvider, profileManager, prefsManager, environmentResolver);
  }
}
