/*
 * Supplies a SupportChatService by calling the held ServiceProvider module's getTertiaryService
 * with the ServiceManager its provider returns on each get. The factory keeps no result between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider_ChatServiceFactory implements Factory<SupportChatService> {
  private final ServiceProvider module;
  private final Provider<ServiceManager> serviceManagerProvider;

  public ServiceProvider_ChatServiceFactory(ServiceProvider module, Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SupportChatService get() {
    return getTertiaryService(module, serviceManagerProvider.get());
  }

  public static ServiceProvider_ChatServiceFactory create(ServiceProvider module, Provider<ServiceManager> serviceManagerProvider) {
    return new ServiceProvider_ChatServiceFactory(module, serviceManagerProvider);
  }

  public static SupportChatService getTertiaryService(ServiceProvider instance, ServiceManager serviceManager) {
    // A null from the module makes the not-null check throw here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getTertiaryService(serviceManager));
  }
}
