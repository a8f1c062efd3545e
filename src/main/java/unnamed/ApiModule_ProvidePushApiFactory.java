/*
 * Supplies NotificationApi, which the module builds in providePushApi, to Dagger. Each get()
 * resolves Retrofit through the provider and creates the service again. checkNotNullFromProvides
 * makes a null result fail at once rather than later.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvidePushApiFactory implements Factory<NotificationApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return providePushApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePushApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushApiFactory(module, retrofitProvider);
  }

  public static NotificationApi providePushApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(retrofit));
  }
}
