/*
 * Dagger factory that builds a new EnvironmentPreferences from the context its provider returns,
 * once per get.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import com.rennenia.environment.EnvironmentPreferences;
import javax.inject.Provider;

public final class EnvironmentPreferences_Factory implements Factory<EnvironmentPreferences> {
  private final Provider<Context> contextProvider;

  public EnvironmentPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentPreferences get() {
    // The context is fetched at get time, not when the factory is created, so the provider is only
    // asked when an instance is needed.
    return newInstance(contextProvider.get());
  }

  public static EnvironmentPreferences_Factory create(Provider<Context> contextProvider) {
    return new EnvironmentPreferences_Factory(contextProvider);
  }

  public static EnvironmentPreferences newInstance(Context context) {
    return new EnvironmentPreferences(context);
  }
}
