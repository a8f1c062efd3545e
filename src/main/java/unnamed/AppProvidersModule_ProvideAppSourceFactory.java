/*
 * Supplies BuildFlavorTypeManager from AppProvidersModule.provideAppSource. That method takes no
 * arguments, so the factory holds only the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvidersModule_ProvideAppSourceFactory implements Factory<BuildFlavorTypeManager> {
  private final AppProvidersModule module;

  public AppProvidersModule_ProvideAppSourceFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public BuildFlavorTypeManager get() {
    return provideAppSource(module);
  }

  public static AppProvidersModule_ProvideAppSourceFactory create(AppProvidersModule module) {
    return new AppProvidersModule_ProvideAppSourceFactory(module);
  }

  /**
   * Calls the module directly and throws a NullPointerException if it returns null; get() goes
   * through this method on every call.
   */
  public static BuildFlavorTypeManager provideAppSource(AppProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSource());
  }
}
