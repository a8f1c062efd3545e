/*
 * Supplies the OkHttp Interceptor that NetworkModule.createHeaderInterceptor builds from
 * preferences, base headers, device info, an encryption helper, two cache entries and the build
 * flavor manager. Each get() resolves the seven providers in the module method's parameter order.
 * It then passes them through the static helper, which turns a null result into an exception.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Headers;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class NetworkModule_CreateHeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<Headers> headersProvider;
  private final Provider<DeviceInfo> fraudPreventionProvider;
  private final Provider<EncryptDataUtil> encryptDataUtilProvider;
  /**
   * The access token and validator providers share the type CacheEntry, so the compiler cannot
   * catch them being swapped. Only their position in the constructor, create and
   * createHeaderInterceptor argument lists tells them apart.
   */
  private final Provider<CacheEntry> accessTokenProvider;
  private final Provider<CacheEntry> validatorProvider;
  private final Provider<BuildFlavorTypeManager> buildFlavorTypeManagerProvider;

  public NetworkModule_CreateHeaderInterceptorFactory(NetworkModule module, Provider<AppPreferences> prefsManagerProvider, Provider<Headers> headersProvider, Provider<DeviceInfo> fraudPreventionProvider, Provider<EncryptDataUtil> encryptDataUtilProvider, Provider<CacheEntry> accessTokenProvider, Provider<CacheEntry> validatorProvider, Provider<BuildFlavorTypeManager> buildFlavorTypeManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
    this.headersProvider = headersProvider;
    this.fraudPreventionProvider = fraudPreventionProvider;
    this.encryptDataUtilProvider = encryptDataUtilProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.validatorProvider = validatorProvider;
    this.buildFlavorTypeManagerProvider = buildFlavorTypeManagerProvider;
  }

  @Override
  public Interceptor get() {
    // A new set of values is resolved and a new interceptor is requested from the module on every
    // call; nothing is cached here.
    return createHeaderInterceptor(module, prefsManagerProvider.get(), headersProvider.get(), fraudPreventionProvider.get(), encryptDataUtilProvider.get(), accessTokenProvider.get(), validatorProvider.get(), buildFlavorTypeManagerProvider.get());
  }

  public static NetworkModule_CreateHeaderInterceptorFactory create(NetworkModule module, Provider<AppPreferences> prefsManagerProvider, Provider<Headers> headersProvider, Provider<DeviceInfo> fraudPreventionProvider, Provider<EncryptDataUtil> encryptDataUtilProvider, Provider<CacheEntry> accessTokenProvider, Provider<CacheEntry> validatorProvider, Provider<BuildFlavorTypeManager> buildFlavorTypeManagerProvider) {
    return new NetworkModule_CreateHeaderInterceptorFactory(module, prefsManagerProvider, headersProvider, fraudPreventionProvider, encryptDataUtilProvider, accessTokenProvider, validatorProvider, buildFlavorTypeManagerProvider);
  }

  public static Interceptor createHeaderInterceptor(NetworkModule instance, AppPreferences prefsManager, Headers headers, DeviceInfo fraudPrevention, EncryptDataUtil encryptDataUtil, CacheEntry accessToken, CacheEntry validator, BuildFlavorTypeManager buildFlavorTypeManager) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.createHeaderInterceptor(prefsManager, headers, fraudPrevention, encryptDataUtil, accessToken, validator, buildFlavorTypeManager));
  }
}
