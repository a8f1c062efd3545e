/*
 * Builds PickingViewModel objects for dependency injection from seven providers: notifications,
 * orders, products, profile, resources, store feature conditions and analytics events. The factory
 * holds the providers unresolved. Each get() asks every one of them once, in the order the
 * constructor takes them, and creates a new view model. Nothing is shared between calls except
 * what a provider's own scope shares.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import javax.inject.Provider;

public final class PickingViewModel_Factory implements Factory<PickingViewModel> {
  private final Provider<CustomNotificationsManager> notificationsManagerProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;

  /**
   * Assigns each provider to the field of the same name; no provider is called here.
   */
  public PickingViewModel_Factory(Provider<CustomNotificationsManager> notificationsManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<ProductManager> productManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
  }

  @Override
  public PickingViewModel get() {
    // Each call resolves all seven providers, so an exception from any one of them propagates and
    // no view model is created.
    return newInstance(notificationsManagerProvider.get(), orderManagerProvider.get(), productManagerProvider.get(), profileManagerProvider.get(), resourceProviderProvider.get(), storeConditionsManagerProvider.get(), valvavanAnalyticsManagerProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving them.
   */
  public static PickingViewModel_Factory create(Provider<CustomNotificationsManager> notificationsManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<ProductManager> productManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider) {
    return new PickingViewModel_Factory(notificationsManagerProvider, orderManagerProvider, productManagerProvider, profileManagerProvider, resourceProviderProvider, storeConditionsManagerProvider, valvavanAnalyticsManagerProvider);
  }

  /**
   * Creates the view model directly from ready instances, as get() does after resolving its
   * providers.
   */
  public static PickingViewModel newInstance(CustomNotificationsManager notificationsManager, OrderManager orderManager, ProductManager productManager, ProfileManager profileManager, ResourceProvider resourceProvider, StoreFeatureConditions storeConditionsManager, TenderoAnalyticsEvents valvavanAnalyticsManager) {
    return new PickingViewModel(notificationsManager, orderManager, productManager, profileManager, resourceProvider, storeConditionsManager, valvavanAnalyticsManager);
  }
}
