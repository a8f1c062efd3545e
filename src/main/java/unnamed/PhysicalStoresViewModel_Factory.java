/*
 * Builds PhysicalStoresViewModel objects for dependency injection from providers of the profile
 * controller, profile manager and resource provider. get() resolves all three on every call and
 * creates a new view model each time.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ShopperProfileController;
import com.valvavan.rennenia.viewModels.profile.PhysicalStoresViewModel;
import javax.inject.Provider;

public final class PhysicalStoresViewModel_Factory implements Factory<PhysicalStoresViewModel> {
  private final Provider<ShopperProfileController> profileControllerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created when the factory is
   * made.
   */
  public PhysicalStoresViewModel_Factory(Provider<ShopperProfileController> profileControllerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PhysicalStoresViewModel get() {
    // Arguments go in constructor order: controller, profile manager, resources.
    return newInstance(profileControllerProvider.get(), profileManagerProvider.get(), resourceProviderProvider.get());
  }

  public static PhysicalStoresViewModel_Factory create(Provider<ShopperProfileController> profileControllerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new PhysicalStoresViewModel_Factory(profileControllerProvider, profileManagerProvider, resourceProviderProvider);
  }

  /**
   * Bypasses the providers and takes instances already at hand.
   */
  public static PhysicalStoresViewModel newInstance(ShopperProfileController profileController, ProfileManager profileManager, ResourceProvider resourceProvider) {
    return new PhysicalStoresViewModel(profileController, profileManager, resourceProvider);
  }
}
