/*
 * Resolves the NotificationApi binding: get() takes the current Retrofit from retrofitProvider and
 * calls provideCustomNotificationsApi on the stored module. Because the provider is read per call,
 * the returned service follows whichever Retrofit the provider yields at that moment. A null
 * result from the module is turned into an exception by the not-null precondition.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ShopperApiModule_ProvideCustomNotificationsApiFactory implements Factory<NotificationApi> {
  private final ShopperApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ShopperApiModule_ProvideCustomNotificationsApiFactory(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideCustomNotificationsApi(module, retrofitProvider.get());
  }

  public static ShopperApiModule_ProvideCustomNotificationsApiFactory create(ShopperApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopperApiModule_ProvideCustomNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideCustomNotificationsApi(ShopperApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomNotificationsApi(retrofit));
  }
}
