/*
 * Builds OrderDetailActionViewModel objects for Dagger from one Provider per constructor argument.
 * The constructor only stores the six providers and resolves none of them. Each get() call asks
 * every provider for a value and passes the six values, in the view model's constructor order, to
 * newInstance. Every call therefore returns a new view model, built from whatever the providers
 * hand out at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import javax.inject.Provider;

public final class OrderDetailActionViewModel_Factory implements Factory<OrderDetailActionViewModel> {
  /**
   * The providers follow the view model's parameter order. analyticsManagerProvider supplies the
   * TenderoAnalyticsEvents argument, so the field name and its type differ.
   */
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public OrderDetailActionViewModel_Factory(Provider<PickingViewModel> pickingViewModelProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider, Provider<OrderProvider> orderProviderProvider, Provider<OrderManager> orderManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.chatMessageCountersManagerProvider = chatMessageCountersManagerProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OrderDetailActionViewModel get() {
    // Whether two view models share a dependency depends only on whether the provider returns the
    // same object each time.
    return newInstance(pickingViewModelProvider.get(), chatMessageCountersManagerProvider.get(), orderProviderProvider.get(), orderManagerProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the six providers.
   */
  public static OrderDetailActionViewModel_Factory create(Provider<PickingViewModel> pickingViewModelProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider, Provider<OrderProvider> orderProviderProvider, Provider<OrderManager> orderManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new OrderDetailActionViewModel_Factory(pickingViewModelProvider, chatMessageCountersManagerProvider, orderProviderProvider, orderManagerProvider, profileManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the view model from values already in hand, with no providers involved; get() ends
   * on this same path.
   */
  public static OrderDetailActionViewModel newInstance(PickingViewModel pickingViewModel, ChatMessageCountersManager chatMessageCountersManager, OrderProvider orderProvider, OrderManager orderManager, ProfileManager profileManager, TenderoAnalyticsEvents analyticsManager) {
    return new OrderDetailActionViewModel(pickingViewModel, chatMessageCountersManager, orderProvider, orderManager, profileManager, analyticsManager);
  }
}
