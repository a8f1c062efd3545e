/*
 * Dagger factory for ChatControllerV2, built from a ChatApi and a BillStorage taken from their
 * providers; each get() builds a new controller.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.chat.api.ChatApi;
import com.rennenia.chat.controllers.ChatControllerV2;
import javax.inject.Provider;

public final class ChatControllerV2_Factory implements Factory<ChatControllerV2> {
  private final Provider<ChatApi> chatApiProvider;
  private final Provider<BillStorage> storageManagerProvider;

  public ChatControllerV2_Factory(Provider<ChatApi> chatApiProvider, Provider<BillStorage> storageManagerProvider) {
    this.chatApiProvider = chatApiProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ChatControllerV2 get() {
    // Resolves the ChatApi provider before the storage provider, the order of the constructor's
    // parameters.
    return newInstance(chatApiProvider.get(), storageManagerProvider.get());
  }

  public static ChatControllerV2_Factory create(Provider<ChatApi> chatApiProvider, Provider<BillStorage> storageManagerProvider) {
    return new ChatControllerV2_Factory(chatApiProvider, storageManagerProvider);
  }

  /**
   * Builds the controller directly from parts already made, with no providers involved.
   */
  public static ChatControllerV2 newInstance(ChatApi chatApi, BillStorage storageManager) {
    return new ChatControllerV2(chatApi, storageManager);
  }
}
