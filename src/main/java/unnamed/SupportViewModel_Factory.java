/*
 * Dagger factory that builds a SupportViewModel from four providers: a NoLiveSupportManager, a
 * ResourceProvider, a ProfileManager and a TenderoAnalyticsEvents. get() reads each provider once
 * per call, in constructor order, and hands the values to newInstance, which always creates a new
 * view model. create only wraps the constructor and resolves nothing.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<NoLiveSupportManager> noLiveSupportManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * Dagger matches this provider by its type, TenderoAnalyticsEvents, not by the field's name.
   */
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  public SupportViewModel_Factory(Provider<NoLiveSupportManager> noLiveSupportManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.noLiveSupportManagerProvider = noLiveSupportManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public SupportViewModel get() {
    // All four providers are resolved again on every call, and nothing is cached here. The
    // argument order must stay aligned with SupportViewModel's constructor.
    return newInstance(noLiveSupportManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<NoLiveSupportManager> noLiveSupportManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new SupportViewModel_Factory(noLiveSupportManagerProvider, resourceProviderProvider, profileManagerProvider, valvavanAnalyticsManagerProvider);
  }

  /**
   * Static, so a component that already holds the four dependencies can build the view model
   * without a factory.
   */
  public static SupportViewModel newInstance(NoLiveSupportManager noLiveSupportManager, ResourceProvider resourceProvider, ProfileManager profileManager, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new SupportViewModel(noLiveSupportManager, resourceProvider, profileManager, valvavanAnalyticsManager);
  }
}
