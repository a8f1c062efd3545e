/*
 * Builds PaylessRepository objects for dependency injection; each get() pulls a PaylessApi from
 * the provider and passes it to a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaylessRepository_Factory implements Factory<PaylessRepository> {
  private final Provider<PaylessApi> paylessApiProvider;

  public PaylessRepository_Factory(Provider<PaylessApi> paylessApiProvider) {
    this.paylessApiProvider = paylessApiProvider;
  }

  @Override
  public PaylessRepository get() {
    return newInstance(paylessApiProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static PaylessRepository_Factory create(Provider<PaylessApi> paylessApiProvider) {
    return new PaylessRepository_Factory(paylessApiProvider);
  }

  public static PaylessRepository newInstance(PaylessApi paylessApi) {
    return new PaylessRepository(paylessApi);
  }
}
