/*
 * Provides the TextHolder that RequestConfigurator.createApiClient builds from a base URL string.
 * get reads the URL from its provider on each call and passes it with the module to the static
 * createApiClient. That method throws NullPointerException if the module returns null, so
 * consumers never receive a null TextHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestConfigurator_CreateApiClientFactory implements Factory<TextHolder> {
  private final RequestConfigurator module;
  private final Provider<String> baseUrlProvider;

  public RequestConfigurator_CreateApiClientFactory(RequestConfigurator module, Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public TextHolder get() {
    return createApiClient(module, baseUrlProvider.get());
  }

  public static RequestConfigurator_CreateApiClientFactory create(RequestConfigurator module, Provider<String> baseUrlProvider) {
    return new RequestConfigurator_CreateApiClientFactory(module, baseUrlProvider);
  }

  public static TextHolder createApiClient(RequestConfigurator instance, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.createApiClient(baseUrl));
  }
}
