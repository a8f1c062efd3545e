/*
 * Supplies LastTypificationDialogUseCase to the dependency injection graph. create wraps a
 * ResourceProvider provider, and each get() pulls a ResourceProvider from it and builds the use
 * case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.viewModels.support.live.LastTypificationDialogUseCase;
import javax.inject.Provider;

public final class LastTypificationDialogUseCase_Factory implements Factory<LastTypificationDialogUseCase> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LastTypificationDialogUseCase_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LastTypificationDialogUseCase get() {
    // Nothing is cached here: two get() calls build two distinct use cases unless the graph scopes
    // this factory.
    return newInstance(resourceProviderProvider.get());
  }

  public static LastTypificationDialogUseCase_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new LastTypificationDialogUseCase_Factory(resourceProviderProvider);
  }

  public static LastTypificationDialogUseCase newInstance(ResourceProvider resourceProvider) {
    return new LastTypificationDialogUseCase(resourceProvider);
  }
}
