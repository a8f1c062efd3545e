/*
 * Dagger factory for EnvironmentConfigProvider. It keeps providers for the preferences and the
 * context, and on each get it asks both for a value and passes them to the constructor, so every
 * call yields a new instance. Whether those two dependencies are shared depends on how their
 * providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import com.rennenia.environment.EnvironmentPreferences;
import javax.inject.Provider;

public final class EnvironmentConfigProvider_Factory implements Factory<EnvironmentConfigProvider> {
  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;
  private final Provider<Context> contextProvider;

  public EnvironmentConfigProvider_Factory(Provider<EnvironmentPreferences> environmentPreferencesProvider, Provider<Context> contextProvider) {
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentConfigProvider get() {
    // The preferences provider is called before the context provider, and both are called again on
    // every get.
    return newInstance(environmentPreferencesProvider.get(), contextProvider.get());
  }

  public static EnvironmentConfigProvider_Factory create(Provider<EnvironmentPreferences> environmentPreferencesProvider, Provider<Context> contextProvider) {
    return new EnvironmentConfigProvider_Factory(environmentPreferencesProvider, contextProvider);
  }

  public static EnvironmentConfigProvider newInstance(EnvironmentPreferences environmentPreferences, Context context) {
    return new EnvironmentConfigProvider(environmentPreferences, context);
  }
}
