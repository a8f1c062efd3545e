/*
 * Builds a UserSuggestedSubstitutionViewModel from five providers: an order-changes use case,
 * store feature conditions, a picking view model, preferences and a price experiment. Making the
 * factory only stores the providers. get() asks each provider once, in field order, and passes the
 * results by position to newInstance, which calls the constructor. create() and the public
 * constructor store the providers in the same way, so either one can wire the factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.order.UserSuggestedSubstitutionViewModel;
import javax.inject.Provider;

public final class UserSuggestedSubstitutionViewModel_Factory implements Factory<UserSuggestedSubstitutionViewModel> {
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  /**
   * The picking view model comes through a provider like the other dependencies, so the instance
   * received is whatever that provider returns when get() runs, not one fixed when the factory is
   * built.
   */
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public UserSuggestedSubstitutionViewModel_Factory(Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public UserSuggestedSubstitutionViewModel get() {
    // Each call makes a new view model. The five dependencies are fetched left to right, and a
    // failure in any provider ends the call before construction.
    return newInstance(observeOrderChangesUseCaseProvider.get(), storeConditionsManagerProvider.get(), pickingViewModelProvider.get(), prefsManagerProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static UserSuggestedSubstitutionViewModel_Factory create(Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new UserSuggestedSubstitutionViewModel_Factory(observeOrderChangesUseCaseProvider, storeConditionsManagerProvider, pickingViewModelProvider, prefsManagerProvider, showProductPriceExperimentProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already at hand, with no providers
   * involved.
   */
  public static UserSuggestedSubstitutionViewModel newInstance(ObserveOrderChangesUseCase observeOrderChangesUseCase, StoreFeatureConditions storeConditionsManager, PickingViewModel pickingViewModel, AppPreferences prefsManager, ShowProductPriceExperiment showProductPriceExperiment) {
    return new UserSuggestedSubstitutionViewModel(observeOrderChangesUseCase, storeConditionsManager, pickingViewModel, prefsManager, showProductPriceExperiment);
  }
}
