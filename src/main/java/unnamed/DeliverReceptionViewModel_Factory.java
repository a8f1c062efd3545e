/*
 * Builds DeliverReceptionViewModel from seven providers. The constructor and create only store the
 * providers, and nothing is resolved until get calls each provider's get in constructor-argument
 * order and passes the results to newInstance. newInstance is the only place that calls the view
 * model's constructor, so a change to its parameters must be mirrored in the fields, both factory
 * signatures and the get call. Each get builds a new view model; whether its dependencies are
 * shared depends on what the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.location.LocationController;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import javax.inject.Provider;

public final class DeliverReceptionViewModel_Factory implements Factory<DeliverReceptionViewModel> {
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<LocationController> locationControllerProvider;

  public DeliverReceptionViewModel_Factory(Provider<HelpCenterApi> helpCenterApiProvider, Provider<OrderProvider> orderProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BillStorage> storageManagerProvider, Provider<LocationController> locationControllerProvider) {
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public DeliverReceptionViewModel get() {
    // A provider that throws stops the build before the view model is constructed.
    return newInstance(helpCenterApiProvider.get(), orderProviderProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get(), resourceProviderProvider.get(), storageManagerProvider.get(), locationControllerProvider.get());
  }

  /**
   * Same result as the constructor, as a static entry point.
   */
  public static DeliverReceptionViewModel_Factory create(Provider<HelpCenterApi> helpCenterApiProvider, Provider<OrderProvider> orderProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BillStorage> storageManagerProvider, Provider<LocationController> locationControllerProvider) {
    return new DeliverReceptionViewModel_Factory(helpCenterApiProvider, orderProviderProvider, profileManagerProvider, prefsManagerProvider, resourceProviderProvider, storageManagerProvider, locationControllerProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model without providers.
   */
  public static DeliverReceptionViewModel newInstance(HelpCenterApi helpCenterApi, OrderProvider orderProvider, ProfileManager profileManager, AppPreferences prefsManager, ResourceProvider resourceProvider, BillStorage storageManager, LocationController locationController) {
    return new DeliverReceptionViewModel(helpCenterApi, orderProvider, profileManager, prefsManager, resourceProvider, storageManager, locationController);
  }
}
