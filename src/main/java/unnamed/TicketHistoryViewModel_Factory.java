/*
 * Dagger factory for TicketHistoryViewModel. It keeps three providers, and on each get it asks
 * every one of them for an instance and passes the results, in order, to the view model's
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import javax.inject.Provider;

public final class TicketHistoryViewModel_Factory implements Factory<TicketHistoryViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<HelpCenterApi> helpCenterApiProvider;

  public TicketHistoryViewModel_Factory(Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
  }

  @Override
  public TicketHistoryViewModel get() {
    // Builds a new view model on every call. Whether the three dependencies are shared between
    // calls depends on how their providers are scoped.
    return newInstance(profileManagerProvider.get(), resourceProviderProvider.get(), helpCenterApiProvider.get());
  }

  /**
   * Only wraps the providers without calling them, so nothing is resolved until get.
   */
  public static TicketHistoryViewModel_Factory create(Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider) {
    return new TicketHistoryViewModel_Factory(profileManagerProvider, resourceProviderProvider, helpCenterApiProvider);
  }

  /**
   * Constructs directly from ready instances and bypasses the providers. The argument order must
   * match the constructor's.
   */
  public static TicketHistoryViewModel newInstance(ProfileManager profileManager, ResourceProvider resourceProvider, HelpCenterApi helpCenterApi) {
    return new TicketHistoryViewModel(profileManager, resourceProvider, helpCenterApi);
  }
}
