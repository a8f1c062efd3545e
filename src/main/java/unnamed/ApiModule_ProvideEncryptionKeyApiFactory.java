/*
 * Produces EncryptionKeyApi for Dagger from the module and a Retrofit provider. The static
 * provideEncryptionKeyApi does the work, so a caller holding both objects can get the service
 * without a factory. get() resolves Retrofit on each call, and a null result from the module
 * throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideEncryptionKeyApiFactory implements Factory<EncryptionKeyApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEncryptionKeyApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EncryptionKeyApi get() {
    return provideEncryptionKeyApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEncryptionKeyApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEncryptionKeyApiFactory(module, retrofitProvider);
  }

  public static EncryptionKeyApi provideEncryptionKeyApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionKeyApi(retrofit));
  }
}
