/*
 * Dagger factory for ReportPhotoBillViewModel, which needs six dependencies: order and profile
 * managers, preferences, a resource provider, bill storage and analytics. The constructor and
 * create only store the six providers, and nothing is resolved until get(). get() asks each
 * provider once and passes the results to newInstance in the order of the view model's
 * constructor. newInstance can also be called directly with ready instances.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.order.ReportPhotoBillViewModel;
import javax.inject.Provider;

public final class ReportPhotoBillViewModel_Factory implements Factory<ReportPhotoBillViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<ShopperAnalytics> shopperAnalyticsManagerProvider;

  /**
   * Storing providers instead of instances means no dependency is built until a view model is
   * requested.
   */
  public ReportPhotoBillViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<ShopperAnalytics> shopperAnalyticsManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.shopperAnalyticsManagerProvider = shopperAnalyticsManagerProvider;
  }

  @Override
  public ReportPhotoBillViewModel get() {
    // The providers are called left to right on each get(); if one throws, the call stops before
    // the view model exists.
    return newInstance(orderManagerProvider.get(), prefsManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), storageManagerProvider.get(), shopperAnalyticsManagerProvider.get());
  }

  public static ReportPhotoBillViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<ShopperAnalytics> shopperAnalyticsManagerProvider) {
    return new ReportPhotoBillViewModel_Factory(orderManagerProvider, prefsManagerProvider, resourceProviderProvider, profileManagerProvider, storageManagerProvider, shopperAnalyticsManagerProvider);
  }

  /**
   * The six parameter types all differ, so a swapped argument fails to compile instead of reaching
   * the constructor.
   */
  public static ReportPhotoBillViewModel newInstance(OrderManager orderManager, AppPreferences prefsManager, ResourceProvider resourceProvider, ProfileManager profileManager, BillStorage storageManager, ShopperAnalytics shopperAnalyticsManager) {
    return new ReportPhotoBillViewModel(orderManager, prefsManager, resourceProvider, profileManager, storageManager, shopperAnalyticsManager);
  }
}
