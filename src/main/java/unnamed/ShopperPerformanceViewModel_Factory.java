/*
 * Assembles a ShopperPerformanceViewModel from a ResourceProvider, a ProfileManager, a
 * ShopperPerformanceApi and a MustShowTutorialUseCase. The factory stores one provider for each
 * and reads all four in get(), in the constructor's parameter order, before calling newInstance.
 * create is the static way to build the factory from providers; newInstance is the static way to
 * build the view model when the four objects are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.ShopperPerformanceViewModel;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import javax.inject.Provider;

public final class ShopperPerformanceViewModel_Factory implements Factory<ShopperPerformanceViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * Through this provider the view model gets the wrapper whose fetchPerformance turns the POST's
   * Single into an Observable.
   */
  private final Provider<ShopperPerformanceApi> shopperPerformanceApiProvider;
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;

  public ShopperPerformanceViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<ShopperPerformanceApi> shopperPerformanceApiProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.shopperPerformanceApiProvider = shopperPerformanceApiProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
  }

  @Override
  public ShopperPerformanceViewModel get() {
    // A new view model is built on every call, so no view model state is shared between calls made
    // through this factory.
    return newInstance(resourceProviderProvider.get(), profileManagerProvider.get(), shopperPerformanceApiProvider.get(), mustShowTutorialUseCaseProvider.get());
  }

  public static ShopperPerformanceViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<ShopperPerformanceApi> shopperPerformanceApiProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider) {
    return new ShopperPerformanceViewModel_Factory(resourceProviderProvider, profileManagerProvider, shopperPerformanceApiProvider, mustShowTutorialUseCaseProvider);
  }

  public static ShopperPerformanceViewModel newInstance(ResourceProvider resourceProvider, ProfileManager profileManager, ShopperPerformanceApi shopperPerformanceApi, MustShowTutorialUseCase mustShowTutorialUseCase) {
    return new ShopperPerformanceViewModel(resourceProvider, profileManager, shopperPerformanceApi, mustShowTutorialUseCase);
  }
}
