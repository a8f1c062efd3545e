/*
 * Builds a ShopperOrderController by passing an OrderRepository, a ShopperAnalytics and a
 * ProfileManager to ServicesModule.provideShopperOrderController. Construction only stores the
 * module and three providers; get() reads all three on each call, in the order the module method
 * takes them. The static provideShopperOrderController rejects a null return from the module with
 * Dagger's not-null check, so a null never reaches an injection site.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ShopperOrderController;
import javax.inject.Provider;

public final class ServicesModule_ProvideShopperOrderControllerFactory implements Factory<ShopperOrderController> {
  private final ServicesModule module;
  /**
   * Holds the OrderRepository that the module method receives under the parameter name orderApi.
   */
  private final Provider<OrderRepository> orderApiProvider;
  private final Provider<ShopperAnalytics> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public ServicesModule_ProvideShopperOrderControllerFactory(ServicesModule module, Provider<OrderRepository> orderApiProvider, Provider<ShopperAnalytics> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.orderApiProvider = orderApiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ShopperOrderController get() {
    return provideShopperOrderController(module, orderApiProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  public static ServicesModule_ProvideShopperOrderControllerFactory create(ServicesModule module, Provider<OrderRepository> orderApiProvider, Provider<ShopperAnalytics> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new ServicesModule_ProvideShopperOrderControllerFactory(module, orderApiProvider, analyticsManagerProvider, profileManagerProvider);
  }

  /**
   * Callable without a factory instance, so the module method can be invoked directly with objects
   * already at hand.
   */
  public static ShopperOrderController provideShopperOrderController(ServicesModule instance, OrderRepository orderApi, ShopperAnalytics analyticsManager, ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopperOrderController(orderApi, analyticsManager, profileManager));
  }
}
