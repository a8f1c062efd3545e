/*
 * Dagger factory for ReplyTicketViewModel: it stores a HelpCenterApi provider, and each get()
 * takes an instance from it and builds a new view model through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;
import javax.inject.Provider;

public final class ReplyTicketViewModel_Factory implements Factory<ReplyTicketViewModel> {
  private final Provider<HelpCenterApi> helpCenterApiProvider;

  public ReplyTicketViewModel_Factory(Provider<HelpCenterApi> helpCenterApiProvider) {
    this.helpCenterApiProvider = helpCenterApiProvider;
  }

  @Override
  public ReplyTicketViewModel get() {
    // Each call gives a fresh view model, and only the provider decides whether the HelpCenterApi
    // is shared.
    return newInstance(helpCenterApiProvider.get());
  }

  public static ReplyTicketViewModel_Factory create(Provider<HelpCenterApi> helpCenterApiProvider) {
    return new ReplyTicketViewModel_Factory(helpCenterApiProvider);
  }

  public static ReplyTicketViewModel newInstance(HelpCenterApi helpCenterApi) {
    return new ReplyTicketViewModel(helpCenterApi);
  }
}
