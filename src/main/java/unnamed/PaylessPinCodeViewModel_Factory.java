/*
 * Builds PaylessPinCodeViewModel objects for dependency injection from a provider of
 * PaylessRepository.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.viewModels.payless.PaylessPinCodeViewModel;
import javax.inject.Provider;

public final class PaylessPinCodeViewModel_Factory implements Factory<PaylessPinCodeViewModel> {
  private final Provider<PaylessRepository> paylessFlowControllerProvider;

  public PaylessPinCodeViewModel_Factory(Provider<PaylessRepository> paylessFlowControllerProvider) {
    this.paylessFlowControllerProvider = paylessFlowControllerProvider;
  }

  @Override
  public PaylessPinCodeViewModel get() {
    // Each call fetches the repository from the provider again and creates a new view model.
    return newInstance(paylessFlowControllerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static PaylessPinCodeViewModel_Factory create(Provider<PaylessRepository> paylessFlowControllerProvider) {
    return new PaylessPinCodeViewModel_Factory(paylessFlowControllerProvider);
  }

  public static PaylessPinCodeViewModel newInstance(PaylessRepository paylessFlowController) {
    return new PaylessPinCodeViewModel(paylessFlowController);
  }
}
