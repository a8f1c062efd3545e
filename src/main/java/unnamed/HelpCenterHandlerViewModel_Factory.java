/*
 * Builds HelpCenterHandlerViewModel from a StreamProvider, which is held under the name
 * controllerProvider, and a UserInfo. The constructor and create only store the two providers, so
 * nothing is resolved until get() runs. get() then reads both providers and passes them to
 * newInstance.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.HelpCenterHandlerViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpCenterHandlerViewModel_Factory implements Factory<HelpCenterHandlerViewModel> {
  private final Provider<StreamProvider> controllerProvider;
  private final Provider<UserInfo> profileManagerProvider;

  public HelpCenterHandlerViewModel_Factory(Provider<StreamProvider> controllerProvider, Provider<UserInfo> profileManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public HelpCenterHandlerViewModel get() {
    // The argument order matches the view model's constructor: the StreamProvider first, then the
    // UserInfo.
    return newInstance(controllerProvider.get(), profileManagerProvider.get());
  }

  public static HelpCenterHandlerViewModel_Factory create(Provider<StreamProvider> controllerProvider, Provider<UserInfo> profileManagerProvider) {
    return new HelpCenterHandlerViewModel_Factory(controllerProvider, profileManagerProvider);
  }

  public static HelpCenterHandlerViewModel newInstance(StreamProvider controller, UserInfo profileManager) {
    return new HelpCenterHandlerViewModel(controller, profileManager);
  }
}
