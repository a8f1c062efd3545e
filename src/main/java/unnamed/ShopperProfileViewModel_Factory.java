/*
 * Supplies ShopperProfileViewModel objects for Dagger. get() resolves the profile manager and the
 * preferences from their providers and passes them to newInstance, which calls the view model
 * constructor. Every get() creates a new view model, and create() only wraps the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import javax.inject.Provider;

public final class ShopperProfileViewModel_Factory implements Factory<ShopperProfileViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public ShopperProfileViewModel_Factory(Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ShopperProfileViewModel get() {
    // The profile manager provider is resolved before the preferences provider, and both are
    // resolved again on every call.
    return newInstance(profileManagerProvider.get(), prefsManagerProvider.get());
  }

  public static ShopperProfileViewModel_Factory create(Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new ShopperProfileViewModel_Factory(profileManagerProvider, prefsManagerProvider);
  }

  public static ShopperProfileViewModel newInstance(ProfileManager profileManager, AppPreferences prefsManager) {
    return new ShopperProfileViewModel(profileManager, prefsManager);
  }
}
