/*
 * Builds ReplaceWhimUseCase objects for Dagger: the factory keeps a ProductManager provider, and
 * each get() takes a manager from it and passes it to newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase;
import javax.inject.Provider;

public final class ReplaceWhimUseCase_Factory implements Factory<ReplaceWhimUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public ReplaceWhimUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ReplaceWhimUseCase get() {
    // Nothing is cached here, so each call builds a new use case, and whether the ProductManager
    // is shared follows the provider's scope.
    return newInstance(productManagerProvider.get());
  }

  public static ReplaceWhimUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new ReplaceWhimUseCase_Factory(productManagerProvider);
  }

  public static ReplaceWhimUseCase newInstance(ProductManager productManager) {
    return new ReplaceWhimUseCase(productManager);
  }
}
