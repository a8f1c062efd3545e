/*
 * Supplies NoLiveSupportRequestsViewModel objects from a NoLiveSupportManager, the help center API
 * and an analytics events object. Each get() resolves all three providers and constructs a new
 * view model through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import javax.inject.Provider;

public final class NoLiveSupportRequestsViewModel_Factory implements Factory<NoLiveSupportRequestsViewModel> {
  /**
   * This provider is resolved on every get(), so whether two view models share one manager depends
   * on how the provider is scoped.
   */
  private final Provider<NoLiveSupportManager> noLiveSupportManagerProvider;
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  public NoLiveSupportRequestsViewModel_Factory(Provider<NoLiveSupportManager> noLiveSupportManagerProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.noLiveSupportManagerProvider = noLiveSupportManagerProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public NoLiveSupportRequestsViewModel get() {
    // The arguments go in constructor order: manager, API, analytics.
    return newInstance(noLiveSupportManagerProvider.get(), helpCenterApiProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  public static NoLiveSupportRequestsViewModel_Factory create(Provider<NoLiveSupportManager> noLiveSupportManagerProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    // Stores the providers without resolving any of them; nothing is requested until get() is
    // called.
    return new NoLiveSupportRequestsViewModel_Factory(noLiveSupportManagerProvider, helpCenterApiProvider, valvavanAnalyticsManagerProvider);
  }

  public static NoLiveSupportRequestsViewModel newInstance(NoLiveSupportManager noLiveSupportManager, HelpCenterApi helpCenterApi, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new NoLiveSupportRequestsViewModel(noLiveSupportManager, helpCenterApi, valvavanAnalyticsManager);
  }
}
