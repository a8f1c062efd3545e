package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.HelpCenterHandlerViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpCenterHandlerViewModel_Factory implements Factory<HelpCenterHandlerViewModel> {
  private final Provider<StreamProvider> controllerProvider;
  private final Provider<ProfileManager2> profileManagerProvider;

  public HelpCenterHandlerViewModel_Factory(Provider<StreamProvider> controllerProvider, Provider<ProfileManager2> profileManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public HelpCenterHandlerViewModel get() {
    return newInstance(controllerProvider.get(), profileManagerProvider.get());
  }

  public static HelpCenterHandlerViewModel_Factory create(Provider<StreamProvider> controllerProvider, Provider<ProfileManager2> profileManagerProvider) {
    return new HelpCenterHandlerViewModel_Factory(controllerProvider, profileManagerProvider);
  }

  public static HelpCenterHandlerViewModel newInstance(StreamProvider controller, ProfileManager2 profileManager) {
    return new HelpCenterHandlerViewModel(controller, profileManager);
  }
}
