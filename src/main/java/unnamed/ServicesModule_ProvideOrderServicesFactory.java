package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServicesModule_ProvideOrderServicesFactory implements Factory<OrderServices> {
  private final ServicesModule module;
  private final Provider<OrderDependencies> orderServicesProvider;
  private final Provider<ShopperOrdersApi> orderMicroServiceApiProvider;
  private final Provider<IPreferencesManager> prefsManagerProvider;
  private final Provider<OrderAnalyticsTracker> shopperAnalyticsManagerProvider;

  public ServicesModule_ProvideOrderServicesFactory(ServicesModule module, Provider<OrderDependencies> orderServicesProvider, Provider<ShopperOrdersApi> orderMicroServiceApiProvider, Provider<IPreferencesManager> prefsManagerProvider, Provider<OrderAnalyticsTracker> shopperAnalyticsManagerProvider) {
    this.module = module;
    this.orderServicesProvider = orderServicesProvider;
    this.orderMicroServiceApiProvider = orderMicroServiceApiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.shopperAnalyticsManagerProvider = shopperAnalyticsManagerProvider;
  }

  @Override
  public OrderServices get() {
    return provideOrderServices(module, orderServicesProvider.get(), orderMicroServiceApiProvider.get(), prefsManagerProvider.get(), shopperAnalyticsManagerProvider.get());
  }

  public static ServicesModule_ProvideOrderServicesFactory create(ServicesModule module, Provider<OrderDependencies> orderServicesProvider, Provider<ShopperOrdersApi> orderMicroServiceApiProvider, Provider<IPreferencesManager> prefsManagerProvider, Provider<OrderAnalyticsTracker> shopperAnalyticsManagerProvider) {
    return new ServicesModule_ProvideOrderServicesFactory(module, orderServicesProvider, orderMicroServiceApiProvider, prefsManagerProvider, shopperAnalyticsManagerProvider);
  }

  public static OrderServices provideOrderServices(ServicesModule instance, OrderDependencies orderServices, ShopperOrdersApi orderMicroServiceApi, IPreferencesManager prefsManager, OrderAnalyticsTracker shopperAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderServices(orderServices, orderMicroServiceApi, prefsManager, shopperAnalyticsManager));
  }
}
