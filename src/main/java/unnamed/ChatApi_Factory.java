/*
 * Dagger factory that builds a ChatApi around the SupportChatApi its provider yields; each get()
 * call builds a new ChatApi.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.chat.api.ChatApi;
import javax.inject.Provider;

public final class ChatApi_Factory implements Factory<ChatApi> {
  private final Provider<SupportChatApi> servicesProvider;

  public ChatApi_Factory(Provider<SupportChatApi> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public ChatApi get() {
    // Resolves the provider on every call, so no instance is kept here.
    return newInstance(servicesProvider.get());
  }

  public static ChatApi_Factory create(Provider<SupportChatApi> servicesProvider) {
    return new ChatApi_Factory(servicesProvider);
  }

  public static ChatApi newInstance(SupportChatApi services) {
    return new ChatApi(services);
  }
}
