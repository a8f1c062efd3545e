/*
 * Supplies the authenticated Retrofit instance by delegating to
 * NetworkModule.createAuthenticatedRetrofit. The factory keeps the module and four providers. Each
 * get() resolves an OkHttp builder, a base URL, Gson and an authenticator, then passes them to the
 * module method through the static helper, which rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class NetworkModule_CreateAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Authenticator> authenticatorProvider;

  public NetworkModule_CreateAuthenticatedRetrofitFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<Authenticator> authenticatorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are resolved again and the module method is called again on every call;
    // this class caches nothing.
    return createAuthenticatedRetrofit(module, builderProvider.get(), baseUrlProvider.get(), gsonProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_CreateAuthenticatedRetrofitFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<Authenticator> authenticatorProvider) {
    return new NetworkModule_CreateAuthenticatedRetrofitFactory(module, builderProvider, baseUrlProvider, gsonProvider, authenticatorProvider);
  }

  public static Retrofit createAuthenticatedRetrofit(NetworkModule instance, OkHttpClient.Builder builder, String baseUrl, Gson gson, Authenticator authenticator) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    // Callers therefore get either a non-null Retrofit or an exception.
    return Preconditions.checkNotNullFromProvides(instance.createAuthenticatedRetrofit(builder, baseUrl, gson, authenticator));
  }
}
