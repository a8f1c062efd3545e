/*
 * Supplies an OrdersService by calling the held ServiceProvider module's getSecondaryService with
 * the ServiceManager its provider returns on each get. The factory keeps no result between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider_OrdersServiceFactory implements Factory<OrdersService> {
  private final ServiceProvider module;
  private final Provider<ServiceManager> serviceManagerProvider;

  public ServiceProvider_OrdersServiceFactory(ServiceProvider module, Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public OrdersService get() {
    return getSecondaryService(module, serviceManagerProvider.get());
  }

  public static ServiceProvider_OrdersServiceFactory create(ServiceProvider module, Provider<ServiceManager> serviceManagerProvider) {
    return new ServiceProvider_OrdersServiceFactory(module, serviceManagerProvider);
  }

  public static OrdersService getSecondaryService(ServiceProvider instance, ServiceManager serviceManager) {
    // A null from the module makes the not-null check throw here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getSecondaryService(serviceManager));
  }
}
