/*
 * Dagger factory for AddWhimUseCase. Every get call pulls a ProductManager from the stored
 * provider and builds the use case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.AddWhimUseCase;
import javax.inject.Provider;

public final class AddWhimUseCase_Factory implements Factory<AddWhimUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public AddWhimUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public AddWhimUseCase get() {
    // Each call makes a new use case; whether the manager is shared depends on its provider.
    return newInstance(productManagerProvider.get());
  }

  public static AddWhimUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new AddWhimUseCase_Factory(productManagerProvider);
  }

  public static AddWhimUseCase newInstance(ProductManager productManager) {
    return new AddWhimUseCase(productManager);
  }
}
