/*
 * Supplies a String produced by NetworkModule.getDeviceInfo from the Android context and the app
 * preferences. Each get() resolves both providers and calls the module through the static helper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

public final class NetworkModule_GetDeviceInfoFactory implements Factory<String> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public NetworkModule_GetDeviceInfoFactory(NetworkModule module, Provider<Context> contextProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public String get() {
    // The value is recomputed on every call; nothing is kept between calls.
    return getDeviceInfo(module, contextProvider.get(), prefsManagerProvider.get());
  }

  public static NetworkModule_GetDeviceInfoFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new NetworkModule_GetDeviceInfoFactory(module, contextProvider, prefsManagerProvider);
  }

  public static String getDeviceInfo(NetworkModule instance, Context context, AppPreferences prefsManager) {
    // A null string from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getDeviceInfo(context, prefsManager));
  }
}
