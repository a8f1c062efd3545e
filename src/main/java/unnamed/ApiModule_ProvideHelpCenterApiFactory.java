/*
 * Supplies SupportApi through the module's provideHelpCenterApi, so the service type and the
 * module method carry different names. Each get() asks the provider for Retrofit and has a new
 * proxy built. A null from the module is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideHelpCenterApiFactory implements Factory<SupportApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHelpCenterApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return provideHelpCenterApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHelpCenterApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHelpCenterApiFactory(module, retrofitProvider);
  }

  public static SupportApi provideHelpCenterApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterApi(retrofit));
  }
}
