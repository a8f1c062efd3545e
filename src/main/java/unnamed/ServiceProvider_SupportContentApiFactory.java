/*
 * Supplies a SupportContentApi by calling the held ServiceProvider module's getPrimaryService with
 * the ServiceManager its provider returns on each get. The factory keeps no result between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider_SupportContentApiFactory implements Factory<SupportContentApi> {
  private final ServiceProvider module;
  private final Provider<ServiceManager> serviceManagerProvider;

  public ServiceProvider_SupportContentApiFactory(ServiceProvider module, Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SupportContentApi get() {
    return getPrimaryService(module, serviceManagerProvider.get());
  }

  public static ServiceProvider_SupportContentApiFactory create(ServiceProvider module, Provider<ServiceManager> serviceManagerProvider) {
    return new ServiceProvider_SupportContentApiFactory(module, serviceManagerProvider);
  }

  public static SupportContentApi getPrimaryService(ServiceProvider instance, ServiceManager serviceManager) {
    // A null from the module makes the not-null check throw here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getPrimaryService(serviceManager));
  }
}
