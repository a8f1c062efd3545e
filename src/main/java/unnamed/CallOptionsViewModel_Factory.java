/*
 * Builds a CallOptionsViewModel for Dagger from six dependencies, each reached through a
 * javax.inject Provider. get() asks every provider for its value at the moment it runs and hands
 * the values to newInstance, so each call makes a new view model. Whether the dependencies
 * themselves are shared is up to the providers. create() wraps a set of providers into a factory,
 * and newInstance can be called directly with values that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.CallOptionsViewModel;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import javax.inject.Provider;

public final class CallOptionsViewModel_Factory implements Factory<CallOptionsViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<ContactUserProvider> contactUserProviderProvider;
  private final Provider<HideManualCallExperiment> hideManualCallExperimentProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public CallOptionsViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<ContactUserProvider> contactUserProviderProvider, Provider<HideManualCallExperiment> hideManualCallExperimentProvider, Provider<ProfileManager> profileManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.contactUserProviderProvider = contactUserProviderProvider;
    this.hideManualCallExperimentProvider = hideManualCallExperimentProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public CallOptionsViewModel get() {
    // Providers are resolved left to right in constructor order; if one of them throws,
    // newInstance is never reached and no view model is built.
    return newInstance(orderManagerProvider.get(), resourceProviderProvider.get(), observeOrderChangesProvider.get(), contactUserProviderProvider.get(), hideManualCallExperimentProvider.get(), profileManagerProvider.get());
  }

  public static CallOptionsViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<ContactUserProvider> contactUserProviderProvider, Provider<HideManualCallExperiment> hideManualCallExperimentProvider, Provider<ProfileManager> profileManagerProvider) {
    return new CallOptionsViewModel_Factory(orderManagerProvider, resourceProviderProvider, observeOrderChangesProvider, contactUserProviderProvider, hideManualCallExperimentProvider, profileManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the view model's constructor
   * in the same order, without going through any provider.
   */
  public static CallOptionsViewModel newInstance(OrderManager orderManager, ResourceProvider resourceProvider, ObserveOrderChangesUseCase observeOrderChanges, ContactUserProvider contactUserProvider, HideManualCallExperiment hideManualCallExperiment, ProfileManager profileManager) {
    return new CallOptionsViewModel(orderManager, resourceProvider, observeOrderChanges, contactUserProvider, hideManualCallExperiment, profileManager);
  }
}
