/*
 * Builds StoreOrdersViewModel for Dagger's object graph from five providers, one per constructor
 * argument. The graph calls create, or the constructor, once to hold the providers. Each later get
 * asks every provider for an instance and passes the five to newInstance, which calls the view
 * model's constructor in a fixed argument order. The factory caches nothing, so each get yields a
 * new view model. Whether the dependencies themselves are shared depends on how their providers
 * are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ShopperOrderController;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import com.valvavan.rennenia.viewModels.store.StoreOrdersViewModel;
import javax.inject.Provider;

public final class StoreOrdersViewModel_Factory implements Factory<StoreOrdersViewModel> {
  private final Provider<ShopperOrderController> orderControllerProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ShopperProfileViewModel> profileViewModelProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public StoreOrdersViewModel_Factory(Provider<ShopperOrderController> orderControllerProvider, Provider<OrderManager> orderManagerProvider, Provider<ShopperProfileViewModel> profileViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public StoreOrdersViewModel get() {
    // Each provider's get runs here rather than when the factory is built, so dependencies are
    // resolved once per view model. The arguments must stay in newInstance's parameter order.
    return newInstance(orderControllerProvider.get(), orderManagerProvider.get(), profileViewModelProvider.get(), storeConditionsManagerProvider.get(), profileManagerProvider.get());
  }

  public static StoreOrdersViewModel_Factory create(Provider<ShopperOrderController> orderControllerProvider, Provider<OrderManager> orderManagerProvider, Provider<ShopperProfileViewModel> profileViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new StoreOrdersViewModel_Factory(orderControllerProvider, orderManagerProvider, profileViewModelProvider, storeConditionsManagerProvider, profileManagerProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds the five instances can build the
   * view model directly; get goes through it as well, so both paths construct the same way.
   */
  public static StoreOrdersViewModel newInstance(ShopperOrderController orderController, OrderManager orderManager, ShopperProfileViewModel profileViewModel, StoreFeatureConditions storeConditionsManager, ProfileManager profileManager) {
    return new StoreOrdersViewModel(orderController, orderManager, profileViewModel, storeConditionsManager, profileManager);
  }
}
