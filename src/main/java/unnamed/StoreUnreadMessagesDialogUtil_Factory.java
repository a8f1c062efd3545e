/*
 * Supplies StoreUnreadMessagesDialogUtil to Dagger. The four providers given to create or the
 * constructor are kept. Each get resolves all four and hands the instances to newInstance, which
 * calls the utility's constructor. Nothing is cached, so every get constructs a new utility.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import javax.inject.Provider;

public final class StoreUnreadMessagesDialogUtil_Factory implements Factory<StoreUnreadMessagesDialogUtil> {
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<ChatMessageCountersManager> chatCountersManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public StoreUnreadMessagesDialogUtil_Factory(Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ChatMessageCountersManager> chatCountersManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.chatCountersManagerProvider = chatCountersManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public StoreUnreadMessagesDialogUtil get() {
    // The four dependencies are fetched in constructor order on every call; if any provider
    // throws, the exception propagates and no utility is built.
    return newInstance(storeConditionsManagerProvider.get(), chatCountersManagerProvider.get(), valvavanAnalyticsManagerProvider.get(), prefsManagerProvider.get());
  }

  public static StoreUnreadMessagesDialogUtil_Factory create(Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ChatMessageCountersManager> chatCountersManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new StoreUnreadMessagesDialogUtil_Factory(storeConditionsManagerProvider, chatCountersManagerProvider, valvavanAnalyticsManagerProvider, prefsManagerProvider);
  }

  /**
   * Shares the single constructor call with get, so both paths build the utility alike; callers
   * must pass the instances in this parameter order.
   */
  public static StoreUnreadMessagesDialogUtil newInstance(StoreFeatureConditions storeConditionsManager, ChatMessageCountersManager chatCountersManager, TenderoAnalyticsEvents valvavanAnalyticsManager, AppPreferences prefsManager) {
    return new StoreUnreadMessagesDialogUtil(storeConditionsManager, chatCountersManager, valvavanAnalyticsManager, prefsManager);
  }
}
