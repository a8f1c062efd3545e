/*
 * Dagger factory for CallContactUseCase: each get call takes an OrderManager from its provider and
 * builds a new use case with it. create wraps a provider in a factory, and newInstance builds the
 * use case directly from an OrderManager the caller supplies.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.contactuser.CallContactUseCase;
import javax.inject.Provider;

public final class CallContactUseCase_Factory implements Factory<CallContactUseCase> {
  private final Provider<OrderManager> orderManagerProvider;

  public CallContactUseCase_Factory(Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public CallContactUseCase get() {
    return newInstance(orderManagerProvider.get());
  }

  public static CallContactUseCase_Factory create(Provider<OrderManager> orderManagerProvider) {
    return new CallContactUseCase_Factory(orderManagerProvider);
  }

  public static CallContactUseCase newInstance(OrderManager orderManager) {
    return new CallContactUseCase(orderManager);
  }
}
