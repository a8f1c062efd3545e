/*
 * Produces a String from a Context. get() fetches the Context and delegates to
 * AppModule.provideAppName, and the static helper throws a NullPointerException instead of
 * returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

public final class AppModule_ProvideAppNameFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppNameFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is requested from its provider on each call, before the module method runs.
    return provideAppName(module, contextProvider.get());
  }

  public static AppModule_ProvideAppNameFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppNameFactory(module, contextProvider);
  }

  public static String provideAppName(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
  }
}
