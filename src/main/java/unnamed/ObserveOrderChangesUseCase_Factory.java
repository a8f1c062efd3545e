/*
 * Supplies ObserveOrderChangesUseCase objects to Dagger's dependency graph. create keeps an
 * OrderManager provider. Each get resolves it and builds the use case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import javax.inject.Provider;

public final class ObserveOrderChangesUseCase_Factory implements Factory<ObserveOrderChangesUseCase> {
  private final Provider<OrderManager> orderManagerProvider;

  public ObserveOrderChangesUseCase_Factory(Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public ObserveOrderChangesUseCase get() {
    // The order manager is resolved on each call, so use cases share one manager only if the
    // provider returns the same object.
    return newInstance(orderManagerProvider.get());
  }

  public static ObserveOrderChangesUseCase_Factory create(Provider<OrderManager> orderManagerProvider) {
    return new ObserveOrderChangesUseCase_Factory(orderManagerProvider);
  }

  public static ObserveOrderChangesUseCase newInstance(OrderManager orderManager) {
    return new ObserveOrderChangesUseCase(orderManager);
  }
}
