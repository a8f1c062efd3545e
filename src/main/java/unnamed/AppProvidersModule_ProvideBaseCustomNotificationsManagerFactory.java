/*
 * Exposes a CustomNotificationsManager as a BaseCustomNotificationsManager. get() takes the
 * concrete manager from its provider and passes it to
 * AppProvidersModule.provideBaseCustomNotificationsManager. Code that asks the graph for the base
 * type receives whatever that module method returns, and the static helper throws a
 * NullPointerException if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import javax.inject.Provider;

public final class AppProvidersModule_ProvideBaseCustomNotificationsManagerFactory implements Factory<BaseCustomNotificationsManager> {
  private final AppProvidersModule module;
  /**
   * Supplies the concrete manager. It is asked once per get() of this factory, so whether callers
   * share one manager depends on this provider's scoping.
   */
  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  public AppProvidersModule_ProvideBaseCustomNotificationsManagerFactory(AppProvidersModule module, Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    this.module = module;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
  }

  @Override
  public BaseCustomNotificationsManager get() {
    return provideBaseCustomNotificationsManager(module, customNotificationsManagerProvider.get());
  }

  public static AppProvidersModule_ProvideBaseCustomNotificationsManagerFactory create(AppProvidersModule module, Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    return new AppProvidersModule_ProvideBaseCustomNotificationsManagerFactory(module, customNotificationsManagerProvider);
  }

  public static BaseCustomNotificationsManager provideBaseCustomNotificationsManager(AppProvidersModule instance, CustomNotificationsManager customNotificationsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseCustomNotificationsManager(customNotificationsManager));
  }
}
