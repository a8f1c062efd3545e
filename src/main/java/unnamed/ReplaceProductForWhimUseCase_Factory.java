/*
 * Builds ReplaceProductForWhimUseCase objects for Dagger from a ProductManager provider. create
 * wraps the provider in a factory, and each get() takes a manager from it and hands it to
 * newInstance, which calls the use case's constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import javax.inject.Provider;

public final class ReplaceProductForWhimUseCase_Factory implements Factory<ReplaceProductForWhimUseCase> {
  private final Provider<ProductManager> productManagerProvider;

  public ReplaceProductForWhimUseCase_Factory(Provider<ProductManager> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ReplaceProductForWhimUseCase get() {
    // The provider is asked again on each call, so whether two use cases share one ProductManager
    // depends on the scope bound to that provider.
    return newInstance(productManagerProvider.get());
  }

  public static ReplaceProductForWhimUseCase_Factory create(Provider<ProductManager> productManagerProvider) {
    return new ReplaceProductForWhimUseCase_Factory(productManagerProvider);
  }

  public static ReplaceProductForWhimUseCase newInstance(ProductManager productManager) {
    return new ReplaceProductForWhimUseCase(productManager);
  }
}
