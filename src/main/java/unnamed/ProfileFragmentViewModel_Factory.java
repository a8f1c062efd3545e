/*
 * Builds ProfileFragmentViewModel for Dagger through the Factory interface. get resolves the three
 * providers at the moment of the call (the shopper profile view model, the profile manager and the
 * app preferences) and passes them to newInstance, which calls the constructor with them in that
 * order. create wraps the providers in a factory, and newInstance lets callers build the view
 * model from instances they already hold. Each get call returns a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.ProfileFragmentViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import javax.inject.Provider;

public final class ProfileFragmentViewModel_Factory implements Factory<ProfileFragmentViewModel> {
  private final Provider<ShopperProfileViewModel> profileViewModelProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public ProfileFragmentViewModel_Factory(Provider<ShopperProfileViewModel> profileViewModelProvider, Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ProfileFragmentViewModel get() {
    return newInstance(profileViewModelProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get());
  }

  public static ProfileFragmentViewModel_Factory create(Provider<ShopperProfileViewModel> profileViewModelProvider, Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new ProfileFragmentViewModel_Factory(profileViewModelProvider, profileManagerProvider, prefsManagerProvider);
  }

  public static ProfileFragmentViewModel newInstance(ShopperProfileViewModel profileViewModel, ProfileManager profileManager, AppPreferences prefsManager) {
    return new ProfileFragmentViewModel(profileViewModel, profileManager, prefsManager);
  }
}
