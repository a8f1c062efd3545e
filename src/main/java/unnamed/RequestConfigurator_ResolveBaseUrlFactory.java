/*
 * Provides the base URL string returned by RequestConfigurator.resolveBaseUrl. get fetches the
 * preferences and the environment config from their providers when it is called, not when the
 * factory is made. The module therefore sees whatever those providers return at that moment. The
 * static method passes both values to the module and throws NullPointerException if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestConfigurator_ResolveBaseUrlFactory implements Factory<String> {
  private final RequestConfigurator module;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<EnvironmentConfigProvider> environmentResolverProvider;

  public RequestConfigurator_ResolveBaseUrlFactory(RequestConfigurator module, Provider<AppPreferences> prefsManagerProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
    this.environmentResolverProvider = environmentResolverProvider;
  }

  @Override
  public String get() {
    return resolveBaseUrl(module, prefsManagerProvider.get(), environmentResolverProvider.get());
  }

  public static RequestConfigurator_ResolveBaseUrlFactory create(RequestConfigurator module, Provider<AppPreferences> prefsManagerProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider) {
    return new RequestConfigurator_ResolveBaseUrlFactory(module, prefsManagerProvider, environmentResolverProvider);
  }

  public static String resolveBaseUrl(RequestConfigurator instance, AppPreferences prefsManager, EnvironmentConfigProvider environmentResolver) {
    // Being static, this lets code that already holds the two values resolve the URL without a
    // factory instance, and the null check applies either way.
    return Preconditions.checkNotNullFromProvides(instance.resolveBaseUrl(prefsManager, environmentResolver));
  }
}
