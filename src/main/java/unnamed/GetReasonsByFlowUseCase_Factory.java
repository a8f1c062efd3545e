/*
 * Supplies GetReasonsByFlowUseCase to the dependency graph. The factory holds a Provider of
 * ProductManager, and each get() resolves it and builds the use case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase;
import javax.inject.Provider;

public final class GetReasonsByFlowUseCase_Factory implements Factory<GetReasonsByFlowUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public GetReasonsByFlowUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public GetReasonsByFlowUseCase get() {
    // Nothing is cached, so two get() calls give two separate use cases.
    return newInstance(productManagerProvider.get());
  }

  public static GetReasonsByFlowUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new GetReasonsByFlowUseCase_Factory(productManagerProvider);
  }

  public static GetReasonsByFlowUseCase newInstance(ProductManager productManager) {
    return new GetReasonsByFlowUseCase(productManager);
  }
}
