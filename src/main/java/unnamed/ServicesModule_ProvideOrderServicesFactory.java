/*
 * Builds an OrderServices for the injection graph by pulling an OrderDependencies, an
 * OrderMicroServiceApi, an AppPreferences and a ShopperAnalytics from the providers kept at
 * construction. It hands them, with the ServicesModule instance, to that module's
 * provideOrderServices. The static provideOrderServices wraps the module call, so a null result
 * throws at once instead of entering the graph. create and the constructor only store their
 * arguments; no provider is read until get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServicesModule_ProvideOrderServicesFactory implements Factory<OrderServices> {
  private final ServicesModule module;
  /**
   * Named orderServicesProvider but yields OrderDependencies, which goes in as the module method's
   * first argument.
   */
  private final Provider<OrderDependencies> orderServicesProvider;
  private final Provider<OrderMicroServiceApi> orderMicroServiceApiProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ShopperAnalytics> shopperAnalyticsManagerProvider;

  public ServicesModule_ProvideOrderServicesFactory(ServicesModule module, Provider<OrderDependencies> orderServicesProvider, Provider<OrderMicroServiceApi> orderMicroServiceApiProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ShopperAnalytics> shopperAnalyticsManagerProvider) {
    this.module = module;
    this.orderServicesProvider = orderServicesProvider;
    this.orderMicroServiceApiProvider = orderMicroServiceApiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.shopperAnalyticsManagerProvider = shopperAnalyticsManagerProvider;
  }

  @Override
  public OrderServices get() {
    // Reads the four providers in field order on every call, so each get() may receive fresh
    // dependencies unless a provider itself reuses one.
    return provideOrderServices(module, orderServicesProvider.get(), orderMicroServiceApiProvider.get(), prefsManagerProvider.get(), shopperAnalyticsManagerProvider.get());
  }

  public static ServicesModule_ProvideOrderServicesFactory create(ServicesModule module, Provider<OrderDependencies> orderServicesProvider, Provider<OrderMicroServiceApi> orderMicroServiceApiProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ShopperAnalytics> shopperAnalyticsManagerProvider) {
    return new ServicesModule_ProvideOrderServicesFactory(module, orderServicesProvider, orderMicroServiceApiProvider, prefsManagerProvider, shopperAnalyticsManagerProvider);
  }

  public static OrderServices provideOrderServices(ServicesModule instance, OrderDependencies orderServices, OrderMicroServiceApi orderMicroServiceApi, AppPreferences prefsManager, ShopperAnalytics shopperAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderServices(orderServices, orderMicroServiceApi, prefsManager, shopperAnalyticsManager));
  }
}
