/*
 * Dagger factory for ChatMessageCountersManager, built from the app preferences, a
 * FirebaseDatabase, the OrderProvider and the ResourceProvider. get() resolves the four providers
 * and constructs a new manager on each call. create wraps the providers, and newInstance builds
 * from parts already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.google.firebase.database.FirebaseDatabase;
import com.valvavan.rennenia.providers.OrderProvider;
import javax.inject.Provider;

public final class ChatMessageCountersManager_Factory implements Factory<ChatMessageCountersManager> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<FirebaseDatabase> databaseProvider;
  private final Provider<OrderProvider> orderProviderProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ChatMessageCountersManager_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<FirebaseDatabase> databaseProvider, Provider<OrderProvider> orderProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.databaseProvider = databaseProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ChatMessageCountersManager get() {
    // Providers are resolved in constructor order: preferences, database, order provider,
    // resources. This happens on every call, so any reuse of instances depends on the providers
    // themselves.
    return newInstance(prefsManagerProvider.get(), databaseProvider.get(), orderProviderProvider.get(), resourceProviderProvider.get());
  }

  public static ChatMessageCountersManager_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<FirebaseDatabase> databaseProvider, Provider<OrderProvider> orderProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new ChatMessageCountersManager_Factory(prefsManagerProvider, databaseProvider, orderProviderProvider, resourceProviderProvider);
  }

  /**
   * Argument order must match the manager's constructor; the four types differ, so a mix-up fails
   * to compile.
   */
  public static ChatMessageCountersManager newInstance(AppPreferences prefsManager, FirebaseDatabase database, OrderProvider orderProvider, ResourceProvider resourceProvider) {
    return new ChatMessageCountersManager(prefsManager, database, orderProvider, resourceProvider);
  }
}
