/*
 * Supplies NoLiveSupportManager objects from a resource provider, the help center API and an
 * environment config provider. get() resolves the three providers and passes them to newInstance,
 * so each call constructs a new manager.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import javax.inject.Provider;

public final class NoLiveSupportManager_Factory implements Factory<NoLiveSupportManager> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  private final Provider<EnvironmentConfigProvider> environmentResolverProvider;

  public NoLiveSupportManager_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.environmentResolverProvider = environmentResolverProvider;
  }

  @Override
  public NoLiveSupportManager get() {
    // The argument order follows the constructor: resources, API, environment config.
    return newInstance(resourceProviderProvider.get(), helpCenterApiProvider.get(), environmentResolverProvider.get());
  }

  public static NoLiveSupportManager_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<HelpCenterApi> helpCenterApiProvider, Provider<EnvironmentConfigProvider> environmentResolverProvider) {
    return new NoLiveSupportManager_Factory(resourceProviderProvider, helpCenterApiProvider, environmentResolverProvider);
  }

  public static NoLiveSupportManager newInstance(ResourceProvider resourceProvider, HelpCenterApi helpCenterApi, EnvironmentConfigProvider environmentResolver) {
    // Calls the constructor directly, for callers that already hold the three dependencies.
    return new NoLiveSupportManager(resourceProvider, helpCenterApi, environmentResolver);
  }
}
