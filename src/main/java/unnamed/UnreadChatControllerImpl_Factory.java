/*
 * Builds an UnreadChatControllerImpl from four providers: preferences, resources, user info and a
 * connector of Long items. get() draws one value from each provider in field order and passes them
 * by position to newInstance, which forwards them to the constructor. The static create() builds
 * the same factory as the public constructor.
 */
package unnamed;

import com.rennenia.supporthelpcenter.controllers.UnreadChatControllerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnreadChatControllerImpl_Factory implements Factory<UnreadChatControllerImpl> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<UserInfo> profileManagerProvider;
  /**
   * Typed with Long, so only a connector of Long items fits here; a connector of any other item
   * type is rejected at compile time.
   */
  private final Provider<ItemConnector<Long>> unreadsConnectorProvider;

  public UnreadChatControllerImpl_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UserInfo> profileManagerProvider, Provider<ItemConnector<Long>> unreadsConnectorProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.unreadsConnectorProvider = unreadsConnectorProvider;
  }

  @Override
  public UnreadChatControllerImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in this order on every
    // call, and each call makes a new controller.
    return newInstance(prefsManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), unreadsConnectorProvider.get());
  }

  public static UnreadChatControllerImpl_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UserInfo> profileManagerProvider, Provider<ItemConnector<Long>> unreadsConnectorProvider) {
    return new UnreadChatControllerImpl_Factory(prefsManagerProvider, resourceProviderProvider, profileManagerProvider, unreadsConnectorProvider);
  }

  public static UnreadChatControllerImpl newInstance(AppPreferences prefsManager, ResourceProvider resourceProvider, UserInfo profileManager, ItemConnector<Long> unreadsConnector) {
    return new UnreadChatControllerImpl(prefsManager, resourceProvider, profileManager, unreadsConnector);
  }
}
