/*
 * Builds GeneralRequestViewModel for the dependency graph from six providers, one for each
 * constructor argument. create wraps the providers in a factory. get() resolves all six in the
 * constructor's order (resources, help-centre API, orders, profile, preferences, bill storage) and
 * hands them to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import javax.inject.Provider;

public final class GeneralRequestViewModel_Factory implements Factory<GeneralRequestViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * The field names do not match the types here: prefsManagerProvider supplies AppPreferences and
   * storageManagerProvider supplies BillStorage.
   */
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<BillStorage> storageManagerProvider;

  public GeneralRequestViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<OrderManager> orderManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<BillStorage> storageManagerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GeneralRequestViewModel get() {
    // Every provider is resolved again on each call, in argument order, and a new view model is
    // returned each time.
    return newInstance(resourceProviderProvider.get(), helpCenterApiProvider.get(), orderManagerProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get(), storageManagerProvider.get());
  }

  public static GeneralRequestViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<OrderManager> orderManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<BillStorage> storageManagerProvider) {
    return new GeneralRequestViewModel_Factory(resourceProviderProvider, helpCenterApiProvider, orderManagerProvider, profileManagerProvider, prefsManagerProvider, storageManagerProvider);
  }

  /**
   * All six parameter types differ. If the argument order drifted from the constructor's, the code
   * would fail to compile rather than pass the wrong dependency.
   */
  public static GeneralRequestViewModel newInstance(ResourceProvider resourceProvider, HelpCenterApi helpCenterApi, OrderManager orderManager, ProfileManager profileManager, AppPreferences prefsManager, BillStorage storageManager) {
    return new GeneralRequestViewModel(resourceProvider, helpCenterApi, orderManager, profileManager, prefsManager, storageManager);
  }
}
