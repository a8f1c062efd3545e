/*
 * Dagger factory for AddProductUseCase. get asks the ProductManager provider for an instance on
 * each call and passes it to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import javax.inject.Provider;

public final class AddProductUseCase_Factory implements Factory<AddProductUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public AddProductUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public AddProductUseCase get() {
    // Each call makes a new use case; the manager is shared only if its provider returns the same
    // one.
    return newInstance(productManagerProvider.get());
  }

  public static AddProductUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new AddProductUseCase_Factory(productManagerProvider);
  }

  public static AddProductUseCase newInstance(ProductManager productManager) {
    return new AddProductUseCase(productManager);
  }
}
