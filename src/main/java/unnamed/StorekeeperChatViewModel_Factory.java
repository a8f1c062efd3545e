/*
 * Builds StorekeeperChatViewModel for Dagger from fourteen providers, one for each constructor
 * parameter. create, or the public constructor, only stores the providers. Each get resolves all
 * fourteen and passes them to newInstance, which forwards them unchanged to the view model's
 * constructor. The factory keeps no result, so each get yields a fresh view model. Only the
 * providers' own scoping decides whether dependencies are shared between view models.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.chat.controllers.ChatControllerV2;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.network.api.storage.StorageApi;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.OrderSupportRequestManager;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import javax.inject.Provider;

public final class StorekeeperChatViewModel_Factory implements Factory<StorekeeperChatViewModel> {
  /**
   * The fourteen provider fields mirror the constructor parameters one for one; the order in which
   * get reads them must stay aligned with newInstance.
   */
  private final Provider<RxBus> rxBusProvider;
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;
  private final Provider<OrderSupportRequestManager> orderSupportRequestManagerProvider;
  private final Provider<CallToUserUseCase> callToUserProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<StorageApi> storageApiProvider;
  private final Provider<RealtimeController> realtimeControllerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  /**
   * Typed as UserInfo; what it yields reaches the view model as the twelfth argument, which
   * newInstance names profileManager.
   */
  private final Provider<UserInfo> profileManagerProvider;
  private final Provider<ChatControllerV2> chatControllerProvider;
  private final Provider<HideManualCallExperiment> hideManualCallExperimentProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; each
   * provider is first asked for its value inside get.
   */
  public StorekeeperChatViewModel_Factory(Provider<RxBus> rxBusProvider, Provider<OrderProvider> orderProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider, Provider<OrderSupportRequestManager> orderSupportRequestManagerProvider, Provider<CallToUserUseCase> callToUserProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<StorageApi> storageApiProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<UserInfo> profileManagerProvider, Provider<ChatControllerV2> chatControllerProvider, Provider<HideManualCallExperiment> hideManualCallExperimentProvider) {
    this.rxBusProvider = rxBusProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.chatMessageCountersManagerProvider = chatMessageCountersManagerProvider;
    this.orderSupportRequestManagerProvider = orderSupportRequestManagerProvider;
    this.callToUserProvider = callToUserProvider;
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.storageApiProvider = storageApiProvider;
    this.realtimeControllerProvider = realtimeControllerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.hideManualCallExperimentProvider = hideManualCallExperimentProvider;
  }

  @Override
  public StorekeeperChatViewModel get() {
    // Every parameter here has a distinct type, so a misordered argument fails to compile instead
    // of passing the wrong dependency. All fourteen are resolved anew on each call.
    return newInstance(rxBusProvider.get(), orderProviderProvider.get(), analyticsManagerProvider.get(), chatMessageCountersManagerProvider.get(), orderSupportRequestManagerProvider.get(), callToUserProvider.get(), observeOrderChangesProvider.get(), storageApiProvider.get(), realtimeControllerProvider.get(), resourceProviderProvider.get(), prefsManagerProvider.get(), profileManagerProvider.get(), chatControllerProvider.get(), hideManualCallExperimentProvider.get());
  }

  /**
   * Static entry point the graph uses to wrap the providers; it behaves exactly like the public
   * constructor.
   */
  public static StorekeeperChatViewModel_Factory create(Provider<RxBus> rxBusProvider, Provider<OrderProvider> orderProviderProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider, Provider<OrderSupportRequestManager> orderSupportRequestManagerProvider, Provider<CallToUserUseCase> callToUserProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<StorageApi> storageApiProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<UserInfo> profileManagerProvider, Provider<ChatControllerV2> chatControllerProvider, Provider<HideManualCallExperiment> hideManualCallExperimentProvider) {
    return new StorekeeperChatViewModel_Factory(rxBusProvider, orderProviderProvider, analyticsManagerProvider, chatMessageCountersManagerProvider, orderSupportRequestManagerProvider, callToUserProvider, observeOrderChangesProvider, storageApiProvider, realtimeControllerProvider, resourceProviderProvider, prefsManagerProvider, profileManagerProvider, chatControllerProvider, hideManualCallExperimentProvider);
  }

  /**
   * Builds the view model from ready instances with no provider involved, so the same construction
   * is available outside the graph; get delegates here so both paths stay identical.
   */
  public static StorekeeperChatViewModel newInstance(RxBus rxBus, OrderProvider orderProvider, TenderoAnalyticsEvents analyticsManager, ChatMessageCountersManager chatMessageCountersManager, OrderSupportRequestManager orderSupportRequestManager, CallToUserUseCase callToUser, ObserveOrderChangesUseCase observeOrderChanges, StorageApi storageApi, RealtimeController realtimeController, ResourceProvider resourceProvider, AppPreferences prefsManager, UserInfo profileManager, ChatControllerV2 chatController, HideManualCallExperiment hideManualCallExperiment) {
    return new StorekeeperChatViewModel(rxBus, orderProvider, analyticsManager, chatMessageCountersManager, orderSupportRequestManager, callToUser, observeOrderChanges, storageApi, realtimeController, resourceProvider, prefsManager, profileManager, chatController, hideManualCallExperiment);
  }
}
