/*
 * Supplies a ResourceProvider built by AppModule.provideNetworkClient from a Context. get()
 * fetches the Context from its provider on each call, and the static helper refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

public final class AppModule_ProvideNetworkClientFactory implements Factory<ResourceProvider> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideNetworkClient(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkClientFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkClientFactory(module, contextProvider);
  }

  /**
   * Forwards the Context to the module and throws a NullPointerException if the module returns
   * null.
   */
  public static ResourceProvider provideNetworkClient(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(context));
  }
}
