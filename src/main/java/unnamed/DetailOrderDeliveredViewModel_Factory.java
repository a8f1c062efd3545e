/*
 * Builds DetailOrderDeliveredViewModel for Dagger from three providers: an order manager, a chat
 * message counter manager and a call-the-shopper use case. The factory keeps the providers and
 * asks them for values each time get runs. So every call builds a new view model from whatever the
 * providers hand back at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.CallShopperUseCase;
import com.valvavan.rennenia.viewModels.order.DetailOrderDeliveredViewModel;
import javax.inject.Provider;

public final class DetailOrderDeliveredViewModel_Factory implements Factory<DetailOrderDeliveredViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;
  private final Provider<CallShopperUseCase> callShopperProvider;

  public DetailOrderDeliveredViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider, Provider<CallShopperUseCase> callShopperProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.chatMessageCountersManagerProvider = chatMessageCountersManagerProvider;
    this.callShopperProvider = callShopperProvider;
  }

  @Override
  public DetailOrderDeliveredViewModel get() {
    // The providers are read in constructor order. Whether each one returns a shared or a new
    // instance depends on how it was bound, not on this factory.
    return newInstance(orderManagerProvider.get(), chatMessageCountersManagerProvider.get(), callShopperProvider.get());
  }

  public static DetailOrderDeliveredViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider, Provider<CallShopperUseCase> callShopperProvider) {
    return new DetailOrderDeliveredViewModel_Factory(orderManagerProvider, chatMessageCountersManagerProvider, callShopperProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds the three dependencies.
   * get uses it after resolving them.
   */
  public static DetailOrderDeliveredViewModel newInstance(OrderManager orderManager, ChatMessageCountersManager chatMessageCountersManager, CallShopperUseCase callShopper) {
    return new DetailOrderDeliveredViewModel(orderManager, chatMessageCountersManager, callShopper);
  }
}
