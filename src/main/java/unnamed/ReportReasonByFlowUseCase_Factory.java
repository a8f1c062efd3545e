/*
 * Dagger factory for ReportReasonByFlowUseCase: it holds a ProductManager provider, and each get()
 * takes a manager from it and builds a new use case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase;
import javax.inject.Provider;

public final class ReportReasonByFlowUseCase_Factory implements Factory<ReportReasonByFlowUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public ReportReasonByFlowUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ReportReasonByFlowUseCase get() {
    // Nothing is cached here: each call builds a new use case, and the manager is shared only if
    // its provider is scoped.
    return newInstance(productManagerProvider.get());
  }

  public static ReportReasonByFlowUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new ReportReasonByFlowUseCase_Factory(productManagerProvider);
  }

  public static ReportReasonByFlowUseCase newInstance(ProductManager productManager) {
    return new ReportReasonByFlowUseCase(productManager);
  }
}
