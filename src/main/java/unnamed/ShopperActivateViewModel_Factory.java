/*
 * Creates a ShopperActivateViewModel by calling its constructor with a ShopperProfileViewModel, a
 * ResourceProvider, an analytics-events object and a ProfileManager. Each of these is pulled from
 * a provider held since construction. get() reads all four providers once per call and passes them
 * through newInstance; create only wraps the providers in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.ShopperActivateViewModel;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import javax.inject.Provider;

public final class ShopperActivateViewModel_Factory implements Factory<ShopperActivateViewModel> {
  private final Provider<ShopperProfileViewModel> profileProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  /**
   * Typed for the analytics-events class yet named analyticsManagerProvider; its value reaches the
   * view model as the third argument.
   */
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public ShopperActivateViewModel_Factory(Provider<ShopperProfileViewModel> profileProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.profileProvider = profileProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ShopperActivateViewModel get() {
    // Every call returns a separate view model; whether the profile view model or the managers are
    // shared between calls depends on how their providers were bound.
    return newInstance(profileProvider.get(), resourceProviderProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  public static ShopperActivateViewModel_Factory create(Provider<ShopperProfileViewModel> profileProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new ShopperActivateViewModel_Factory(profileProvider, resourceProviderProvider, analyticsManagerProvider, profileManagerProvider);
  }

  public static ShopperActivateViewModel newInstance(ShopperProfileViewModel profile, ResourceProvider resourceProvider, TenderoAnalyticsEvents analyticsManager, ProfileManager profileManager) {
    return new ShopperActivateViewModel(profile, resourceProvider, analyticsManager, profileManager);
  }
}
