/*
 * Supplies RefreshTokenApi to Dagger by passing the Retrofit from its provider to ApiModule. get()
 * fetches Retrofit afresh and builds a new proxy on every call, so any sharing of one instance
 * depends on how the component scopes it. checkNotNullFromProvides throws if the module returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideAuthenticatorServicesFactory implements Factory<RefreshTokenApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthenticatorServicesFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenApi get() {
    return provideAuthenticatorServices(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthenticatorServicesFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthenticatorServicesFactory(module, retrofitProvider);
  }

  public static RefreshTokenApi provideAuthenticatorServices(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorServices(retrofit));
  }
}
