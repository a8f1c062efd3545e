/*
 * Supplies NewShopperActivationViewModel objects whose only dependency is the profile manager.
 * get() resolves that provider and passes the value to newInstance, so each call builds a new view
 * model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.flows.newactivation.viewmodels.NewShopperActivationViewModel;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class NewShopperActivationViewModel_Factory implements Factory<NewShopperActivationViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  public NewShopperActivationViewModel_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public NewShopperActivationViewModel get() {
    return newInstance(profileManagerProvider.get());
  }

  /**
   * Holds the provider unresolved; the profile manager is first requested when get() is called.
   */
  public static NewShopperActivationViewModel_Factory create(Provider<ProfileManager> profileManagerProvider) {
    return new NewShopperActivationViewModel_Factory(profileManagerProvider);
  }

  /**
   * Constructs the view model directly from a profile manager already in hand.
   */
  public static NewShopperActivationViewModel newInstance(ProfileManager profileManager) {
    return new NewShopperActivationViewModel(profileManager);
  }
}
