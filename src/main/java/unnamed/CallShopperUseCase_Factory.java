/*
 * Dagger factory for CallShopperUseCase. It holds a provider of an OrderRepository, and each get()
 * resolves that provider and builds a new use case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.CallShopperUseCase;
import javax.inject.Provider;

public final class CallShopperUseCase_Factory implements Factory<CallShopperUseCase> {
  /**
   * Resolved only when get() is called, never when the factory is built.
   */
  private final Provider<OrderRepository> orderApiProvider;

  public CallShopperUseCase_Factory(Provider<OrderRepository> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public CallShopperUseCase get() {
    return newInstance(orderApiProvider.get());
  }

  public static CallShopperUseCase_Factory create(Provider<OrderRepository> orderApiProvider) {
    return new CallShopperUseCase_Factory(orderApiProvider);
  }

  public static CallShopperUseCase newInstance(OrderRepository orderApi) {
    return new CallShopperUseCase(orderApi);
  }
}
