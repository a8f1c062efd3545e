/*
 * Creates a new SeekerViewModel on every get, reading one value from each of six providers at that
 * moment. The values are passed to the constructor in a fixed order: search API, analytics events,
 * profile manager, resource provider, picking-tutorial use case, then price experiment. The create
 * method and the constructor only store the providers, and nothing is resolved before get.
 * newInstance builds the view model from ready instances without any provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.network.controllers.SeekerApi;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.SeekerViewModel;
import javax.inject.Provider;

public final class SeekerViewModel_Factory implements Factory<SeekerViewModel> {
  /**
   * Each provider is asked again on every get; whether it hands back a shared or a fresh instance
   * is up to that provider.
   */
  private final Provider<SeekerApi> seekerApiProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<BaseProfileManager> baseProfileManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<StartPickingTutorialUseCase> startPickingTutorialUseCaseProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public SeekerViewModel_Factory(Provider<SeekerApi> seekerApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<BaseProfileManager> baseProfileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<StartPickingTutorialUseCase> startPickingTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.seekerApiProvider = seekerApiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseProfileManagerProvider = baseProfileManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.startPickingTutorialUseCaseProvider = startPickingTutorialUseCaseProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public SeekerViewModel get() {
    // Arguments must keep the constructor's order. Providers are resolved left to right, so an
    // exception from one stops the rest from being read.
    return newInstance(seekerApiProvider.get(), analyticsManagerProvider.get(), baseProfileManagerProvider.get(), resourceProviderProvider.get(), startPickingTutorialUseCaseProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static SeekerViewModel_Factory create(Provider<SeekerApi> seekerApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<BaseProfileManager> baseProfileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<StartPickingTutorialUseCase> startPickingTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new SeekerViewModel_Factory(seekerApiProvider, analyticsManagerProvider, baseProfileManagerProvider, resourceProviderProvider, startPickingTutorialUseCaseProvider, showProductPriceExperimentProvider);
  }

  /**
   * Takes the same parameter order that get passes. Adding a dependency means changing the fields,
   * constructor, create, get and this method together.
   */
  public static SeekerViewModel newInstance(SeekerApi seekerApi, TenderoAnalyticsEvents analyticsManager, BaseProfileManager baseProfileManager, ResourceProvider resourceProvider, StartPickingTutorialUseCase startPickingTutorialUseCase, ShowProductPriceExperiment showProductPriceExperiment) {
    return new SeekerViewModel(seekerApi, analyticsManager, baseProfileManager, resourceProvider, startPickingTutorialUseCase, showProductPriceExperiment);
  }
}
