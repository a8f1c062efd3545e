/*
 * Builds CheckProductServiceUseCase for Dagger. get asks the provider for a ProductManager on
 * every call and passes it to newInstance. create only wraps a provider, and newInstance builds
 * directly from a manager already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import javax.inject.Provider;

public final class CheckProductServiceUseCase_Factory implements Factory<CheckProductServiceUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public CheckProductServiceUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public CheckProductServiceUseCase get() {
    return newInstance(productManagerProvider.get());
  }

  public static CheckProductServiceUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new CheckProductServiceUseCase_Factory(productManagerProvider);
  }

  public static CheckProductServiceUseCase newInstance(ProductManager productManager) {
    return new CheckProductServiceUseCase(productManager);
  }
}
