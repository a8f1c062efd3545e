/*
 * Dagger factory whose every get calls the module's provideBetaFeatureFlag again, with no caching,
 * and returns that PerfRepository; Preconditions.checkNotNull throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvidesFactory implements Factory<PerfRepository> {
  private final AppProvidersModule mModule;

  public ModuleProvidesFactory(AppProvidersModule module) {
    this.mModule = module;
  }

  @Override
  public PerfRepository get() {
    return provideInstance(mModule);
  }

  public static ModuleProvidesFactory create(AppProvidersModule module) {
    return new ModuleProvidesFactory(module);
  }

  public static PerfRepository provideInstance(AppProvidersModule module) {
    return Preconditions.checkNotNull(module.provideBetaFeatureFlag());
  }
}
