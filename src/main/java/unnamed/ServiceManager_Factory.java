/*
 * Creates a new ServiceManager on every get from the current values of its four providers, and
 * keeps nothing between calls. Each ServiceManager caches its Retrofit and services per instance.
 * Two managers made here therefore have separate caches, and a reset on one leaves the other as it
 * is.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.gson.Gson;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<String> baseUrlProvider;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<Gson> gsonProvider;

  public ServiceManager_Factory(Provider<String> baseUrlProvider, Provider<Interceptor> interceptorProvider, Provider<AppPreferences> prefsManagerProvider, Provider<Gson> gsonProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.interceptorProvider = interceptorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServiceManager get() {
    // Provider values are read in constructor order: base URL, interceptor, preferences, Gson.
    return newInstance(baseUrlProvider.get(), interceptorProvider.get(), prefsManagerProvider.get(), gsonProvider.get());
  }

  public static ServiceManager_Factory create(Provider<String> baseUrlProvider, Provider<Interceptor> interceptorProvider, Provider<AppPreferences> prefsManagerProvider, Provider<Gson> gsonProvider) {
    return new ServiceManager_Factory(baseUrlProvider, interceptorProvider, prefsManagerProvider, gsonProvider);
  }

  public static ServiceManager newInstance(String baseUrl, Interceptor interceptor, AppPreferences prefsManager, Gson gson) {
    return new ServiceManager(baseUrl, interceptor, prefsManager, gson);
  }
}
