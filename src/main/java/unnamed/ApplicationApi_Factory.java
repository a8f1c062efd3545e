/*
 * Constructs ApplicationApi through its constructor rather than a module method. get() resolves a
 * ShopperAppApi, a TimeInformationServices and a ServiceManager and passes them to newInstance in
 * that order. No null check is applied, because a constructor cannot return null.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.network.api.ApplicationApi;
import javax.inject.Provider;

public final class ApplicationApi_Factory implements Factory<ApplicationApi> {
  private final Provider<ShopperAppApi> servicesProvider;
  private final Provider<TimeInformationServices> timeInformationServicesProvider;
  private final Provider<ServiceManager> serviceManagerProvider;

  public ApplicationApi_Factory(Provider<ShopperAppApi> servicesProvider, Provider<TimeInformationServices> timeInformationServicesProvider, Provider<ServiceManager> serviceManagerProvider) {
    this.servicesProvider = servicesProvider;
    this.timeInformationServicesProvider = timeInformationServicesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ApplicationApi get() {
    // Each call builds a new ApplicationApi and asks all three providers again; sharing one
    // instance needs caching outside this factory.
    return newInstance(servicesProvider.get(), timeInformationServicesProvider.get(), serviceManagerProvider.get());
  }

  public static ApplicationApi_Factory create(Provider<ShopperAppApi> servicesProvider, Provider<TimeInformationServices> timeInformationServicesProvider, Provider<ServiceManager> serviceManagerProvider) {
    return new ApplicationApi_Factory(servicesProvider, timeInformationServicesProvider, serviceManagerProvider);
  }

  /**
   * Being static, it builds an ApplicationApi from arguments that are already resolved, without a
   * factory instance.
   */
  public static ApplicationApi newInstance(ShopperAppApi services, TimeInformationServices timeInformationServices, ServiceManager serviceManager) {
    return new ApplicationApi(services, timeInformationServices, serviceManager);
  }
}
