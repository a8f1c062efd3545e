/*
 * Dagger factory for ReportOrderViewModel: it keeps an ObserveOrderChangesUseCase provider, and
 * each get() takes a use case from it and builds a new view model through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import javax.inject.Provider;

public final class ReportOrderViewModel_Factory implements Factory<ReportOrderViewModel> {
  private final Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider;

  public ReportOrderViewModel_Factory(Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider) {
    this.orderChangesUseCaseProvider = orderChangesUseCaseProvider;
  }

  @Override
  public ReportOrderViewModel get() {
    // The view model is not cached, so a second get() returns a different instance; whether the
    // use case is shared depends on its provider.
    return newInstance(orderChangesUseCaseProvider.get());
  }

  public static ReportOrderViewModel_Factory create(Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider) {
    return new ReportOrderViewModel_Factory(orderChangesUseCaseProvider);
  }

  public static ReportOrderViewModel newInstance(ObserveOrderChangesUseCase orderChangesUseCase) {
    return new ReportOrderViewModel(orderChangesUseCase);
  }
}
