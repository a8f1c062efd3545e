package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory2 implements qz1<ApiService> {
  /**
   * The module is held as an instance, while Retrofit is looked up through its provider.
   */
  private final ApiModule apiProvider;

  private final hj5<Retrofit> retrofitProvider;

  public ApiServiceFactory2(ApiModule apiProvider, hj5<Retrofit> retrofitProvider) {
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiService provideService(ApiModule instance, Retrofit retrofit) {
    return bd5.f(instance.createService(retrofit));
  }

  public static ApiServiceFactory2 create(ApiModule apiProvider,
      hj5<Retrofit> retrofitProvider) {
    return new ApiServiceFactory2(apiProvider, retrofitProvider);
  }

  @Override
  public ApiService get() {
    // Each call fetches Retrofit again and runs createService again, so no service is cached here.
    return provideService(apiProvider, retrofitProvider.get());
  }
}
