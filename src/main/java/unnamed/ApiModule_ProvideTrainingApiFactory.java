/*
 * Supplies TrainingApi. Each get() asks the Retrofit provider for an instance and passes it, with
 * the ApiModule, to provideTrainingApi, so whichever Retrofit that provider returns is the one the
 * API is built on.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideTrainingApiFactory implements Factory<TrainingApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTrainingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingApi get() {
    return provideTrainingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTrainingApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTrainingApiFactory(module, retrofitProvider);
  }

  /**
   * Being static, it can be called without a factory instance; a null from the module method
   * becomes a NullPointerException.
   */
  public static TrainingApi provideTrainingApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainingApi(retrofit));
  }
}
