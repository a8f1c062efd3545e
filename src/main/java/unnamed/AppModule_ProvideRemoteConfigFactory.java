/*
 * Supplies AppPreferences by passing a Context from its provider to AppModule.provideRemoteConfig.
 * Each get() repeats the call, and a null result raises a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

/**
 * Whether AppPreferences is one shared instance depends on how the component wraps this factory,
 * because get() calls the module every time.
 */
public final class AppModule_ProvideRemoteConfigFactory implements Factory<AppPreferences> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRemoteConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideRemoteConfig(module, contextProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRemoteConfigFactory(module, contextProvider);
  }

  public static AppPreferences provideRemoteConfig(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(context));
  }
}
