/*
 * Supplies ListChatViewModel instances for dependency injection. On each call, get() asks the
 * order manager provider and then the chat message counters manager provider for a value and
 * passes both to newInstance, which calls the constructor directly. Every get() therefore yields a
 * new view model; create only wraps the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.chat.ListChatViewModel;
import javax.inject.Provider;

public final class ListChatViewModel_Factory implements Factory<ListChatViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;

  public ListChatViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.chatMessageCountersManagerProvider = chatMessageCountersManagerProvider;
  }

  @Override
  public ListChatViewModel get() {
    // Nothing is cached here; any sharing of the two managers comes from the providers.
    return newInstance(orderManagerProvider.get(), chatMessageCountersManagerProvider.get());
  }

  public static ListChatViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider) {
    return new ListChatViewModel_Factory(orderManagerProvider, chatMessageCountersManagerProvider);
  }

  public static ListChatViewModel newInstance(OrderManager orderManager, ChatMessageCountersManager chatMessageCountersManager) {
    return new ListChatViewModel(orderManager, chatMessageCountersManager);
  }
}
