/*
 * Supplies an OkHttpClient.Builder from NetworkModule.createOkHttpBuilder, given an interceptor
 * and a TextHolder. get() resolves both providers and routes them through the static helper, which
 * throws on a null builder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class NetworkModule_CreateOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<TextHolder> pathProviderProvider;

  public NetworkModule_CreateOkHttpBuilderFactory(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<TextHolder> pathProviderProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.pathProviderProvider = pathProviderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The result is a builder, not a built client. This class caches nothing, so every get() calls
    // the module method again.
    return createOkHttpBuilder(module, interceptorProvider.get(), pathProviderProvider.get());
  }

  public static NetworkModule_CreateOkHttpBuilderFactory create(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<TextHolder> pathProviderProvider) {
    return new NetworkModule_CreateOkHttpBuilderFactory(module, interceptorProvider, pathProviderProvider);
  }

  /**
   * Usable without a factory instance when the module and both inputs are already at hand.
   */
  public static OkHttpClient.Builder createOkHttpBuilder(NetworkModule instance, Interceptor interceptor, TextHolder pathProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpBuilder(interceptor, pathProvider));
  }
}
