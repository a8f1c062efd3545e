/*
 * Builds PhotoProfileConfirmationViewModel objects for dependency injection from five providers: a
 * profile controller, a ShopperProfileViewModel, the profile manager, resources and analytics
 * events. Each get() asks every provider once and hands the results to a new view model, so two
 * calls give two view models.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ShopperProfileController;
import com.valvavan.rennenia.viewModels.PhotoProfileConfirmationViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import javax.inject.Provider;

public final class PhotoProfileConfirmationViewModel_Factory implements Factory<PhotoProfileConfirmationViewModel> {
  private final Provider<ShopperProfileController> profileControllerProvider;
  /**
   * This view model dependency comes from its own provider; whether the instance is shared depends
   * on how that provider is scoped.
   */
  private final Provider<ShopperProfileViewModel> shopperProfileViewModelProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  /**
   * Holds the providers unresolved, so nothing is built until get() is called.
   */
  public PhotoProfileConfirmationViewModel_Factory(Provider<ShopperProfileController> profileControllerProvider, Provider<ShopperProfileViewModel> shopperProfileViewModelProvider, Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.shopperProfileViewModelProvider = shopperProfileViewModelProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PhotoProfileConfirmationViewModel get() {
    // Arguments follow the constructor's parameter order. Adding or reordering a constructor
    // parameter needs the same change here and in create and newInstance.
    return newInstance(profileControllerProvider.get(), shopperProfileViewModelProvider.get(), profileManagerProvider.get(), resourceProviderProvider.get(), analyticsManagerProvider.get());
  }

  public static PhotoProfileConfirmationViewModel_Factory create(Provider<ShopperProfileController> profileControllerProvider, Provider<ShopperProfileViewModel> shopperProfileViewModelProvider, Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new PhotoProfileConfirmationViewModel_Factory(profileControllerProvider, shopperProfileViewModelProvider, profileManagerProvider, resourceProviderProvider, analyticsManagerProvider);
  }

  /**
   * Builds directly from instances already made, without providers.
   */
  public static PhotoProfileConfirmationViewModel newInstance(ShopperProfileController profileController, ShopperProfileViewModel shopperProfileViewModel, ProfileManager profileManager, ResourceProvider resourceProvider, TenderoAnalyticsEvents analyticsManager) {
    return new PhotoProfileConfirmationViewModel(profileController, shopperProfileViewModel, profileManager, resourceProvider, analyticsManager);
  }
}
