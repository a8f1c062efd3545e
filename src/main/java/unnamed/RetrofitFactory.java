/*
 * Dagger factory that builds a Retrofit instance through NetworkModule.createRetrofit from an
 * OkHttp Interceptor, a base URL string and a Gson instance. The constructor and create only store
 * the module and providers, so nothing is built until get(). get() takes a fresh value from each
 * provider in the order interceptor, base URL, Gson, and passes them to the static
 * provideRetrofit. provideRetrofit throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {

    private final Provider<Interceptor> interceptorProvider;
    private final NetworkModule networkModule;
    private final Provider<String> baseUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule networkModule, Provider<Interceptor> interceptorProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
        this.networkModule = networkModule;
        this.interceptorProvider = interceptorProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.networkModule, this.interceptorProvider.get(), this.baseUrlProvider.get(), this.gsonProvider.get());
    }

    public static RetrofitFactory create(NetworkModule networkModule, Provider<Interceptor> interceptorProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
        return new RetrofitFactory(networkModule, interceptorProvider, baseUrlProvider, gsonProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule networkModule, Interceptor interceptor, String baseUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(networkModule.createRetrofit(interceptor, baseUrl, gson));
    }
}
