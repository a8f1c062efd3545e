/*
 * Dagger factory that builds a ProfileFragmentViewModel from three providers. Each get call asks
 * every provider for a value and passes them to newInstance, so each call constructs a new view
 * model.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.ProfileFragmentViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;

public final class ProfileFragmentViewModelFactory implements Factory<ProfileFragmentViewModel> {
  private final Provider<ShopperProfileViewModel> shopperProfileProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AppPreferences> udProvider;

  public ProfileFragmentViewModelFactory(Provider<ShopperProfileViewModel> shopperProfileProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AppPreferences> udProvider) {
    this.shopperProfileProvider = shopperProfileProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.udProvider = udProvider;
  }

  /**
   * Static equivalent of the constructor, storing the same three providers.
   */
  public static ProfileFragmentViewModelFactory create(
      Provider<ShopperProfileViewModel> shopperProfileProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AppPreferences> udProvider) {
    return new ProfileFragmentViewModelFactory(shopperProfileProvider, profileManagerProvider, udProvider);
  }

  /**
   * Builds the view model directly from ready values, with no providers involved.
   */
  public static ProfileFragmentViewModel newInstance(ShopperProfileViewModel shopperProfile,
      ProfileManager profileManager, AppPreferences ud) {
    return new ProfileFragmentViewModel(shopperProfile, profileManager, ud);
  }

  @Override
  public ProfileFragmentViewModel get() {
    // Providers are queried in constructor-argument order: shopper profile, profile manager, then
    // preferences.
    return newInstance(shopperProfileProvider.get(), profileManagerProvider.get(), udProvider.get());
  }
}
