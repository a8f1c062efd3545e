/*
 * Builds InactiveShopperViewModel for the dependency graph from a ProfileManager provider. get()
 * reads the provider and passes the value to newInstance, which only calls the constructor.
 * create() wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.InactiveShopperViewModel;
import javax.inject.Provider;

public final class InactiveShopperViewModel_Factory implements Factory<InactiveShopperViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  public InactiveShopperViewModel_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public InactiveShopperViewModel get() {
    // Every call returns a new view model. The ProfileManager it receives is whatever the provider
    // returns at that moment.
    return newInstance(profileManagerProvider.get());
  }

  public static InactiveShopperViewModel_Factory create(Provider<ProfileManager> profileManagerProvider) {
    return new InactiveShopperViewModel_Factory(profileManagerProvider);
  }

  public static InactiveShopperViewModel newInstance(ProfileManager profileManager) {
    return new InactiveShopperViewModel(profileManager);
  }
}
