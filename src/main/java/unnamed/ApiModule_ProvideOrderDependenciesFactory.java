/*
 * Provides OrderDependencies, a Retrofit service, to Dagger. The factory holds the module and a
 * Retrofit provider, and each get() resolves Retrofit and creates the service again, keeping no
 * instance. checkNotNullFromProvides rejects a null from the module with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiModule_ProvideOrderDependenciesFactory implements Factory<OrderDependencies> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderDependenciesFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderDependencies get() {
    return provideOrderDependencies(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderDependenciesFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderDependenciesFactory(module, retrofitProvider);
  }

  public static OrderDependencies provideOrderDependencies(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDependencies(retrofit));
  }
}
