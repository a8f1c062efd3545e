/*
 * Dagger factory for ConfirmProductChangeUseCase. get() reads the ProductManager provider on each
 * call and passes it to newInstance, so every call builds a new use case. create wraps a provider
 * in a new factory, and newInstance builds from a ProductManager already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase;
import javax.inject.Provider;

public final class ConfirmProductChangeUseCase_Factory implements Factory<ConfirmProductChangeUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public ConfirmProductChangeUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ConfirmProductChangeUseCase get() {
    return newInstance(productManagerProvider.get());
  }

  public static ConfirmProductChangeUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new ConfirmProductChangeUseCase_Factory(productManagerProvider);
  }

  public static ConfirmProductChangeUseCase newInstance(ProductManager productManager) {
    return new ConfirmProductChangeUseCase(productManager);
  }
}
