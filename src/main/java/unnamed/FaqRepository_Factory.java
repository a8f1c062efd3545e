/*
 * Dagger factory that builds a new FaqRepository on each get around the SupportContentApi its
 * provider returns; the repository forwards its calls to that API.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqRepository_Factory implements Factory<FaqRepository> {
  private final Provider<SupportContentApi> apiProvider;

  public FaqRepository_Factory(Provider<SupportContentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FaqRepository get() {
    return newInstance(apiProvider.get());
  }

  public static FaqRepository_Factory create(Provider<SupportContentApi> apiProvider) {
    return new FaqRepository_Factory(apiProvider);
  }

  public static FaqRepository newInstance(SupportContentApi api) {
    return new FaqRepository(api);
  }
}
