/*
 * Supplies HelpCenterControllerImpl instances to the Dagger graph from four providers: an
 * OrdersService, a UserInfo, AppPreferences and an OrderStringProvider. The constructor and create
 * only store the providers. get() resolves each provider when it is called and hands the values to
 * newInstance, which is the one place here that calls the controller's constructor. Callers that
 * already hold the four objects can call newInstance directly.
 */
package unnamed;

import com.rennenia.supporthelpcenter.controllers.HelpCenterControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpCenterControllerImpl_Factory implements Factory<HelpCenterControllerImpl> {
  private final Provider<OrdersService> serviceProvider;
  private final Provider<UserInfo> profileManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<OrderStringProvider> orderStringProviderProvider;

  public HelpCenterControllerImpl_Factory(Provider<OrdersService> serviceProvider, Provider<UserInfo> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<OrderStringProvider> orderStringProviderProvider) {
    this.serviceProvider = serviceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.orderStringProviderProvider = orderStringProviderProvider;
  }

  @Override
  public HelpCenterControllerImpl get() {
    // The providers are read in the constructor's parameter order on every get(). This factory
    // caches no instance, so each call builds a new controller.
    return newInstance(serviceProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get(), orderStringProviderProvider.get());
  }

  public static HelpCenterControllerImpl_Factory create(Provider<OrdersService> serviceProvider, Provider<UserInfo> profileManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<OrderStringProvider> orderStringProviderProvider) {
    return new HelpCenterControllerImpl_Factory(serviceProvider, profileManagerProvider, prefsManagerProvider, orderStringProviderProvider);
  }

  public static HelpCenterControllerImpl newInstance(OrdersService service, UserInfo profileManager, AppPreferences prefsManager, OrderStringProvider orderStringProvider) {
    return new HelpCenterControllerImpl(service, profileManager, prefsManager, orderStringProvider);
  }
}
