/*
 * Builds a LiveSupportApisModel from a HelpCenterApi and a ChatApi. Each get() draws one value
 * from each provider, in that order, and constructs a new model through newInstance, while create
 * only wraps the providers in a factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.chat.api.ChatApi;
import javax.inject.Provider;

public final class LiveSupportApisModel_Factory implements Factory<LiveSupportApisModel> {
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  private final Provider<ChatApi> chatApiProvider;

  public LiveSupportApisModel_Factory(Provider<HelpCenterApi> helpCenterApiProvider, Provider<ChatApi> chatApiProvider) {
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public LiveSupportApisModel get() {
    return newInstance(helpCenterApiProvider.get(), chatApiProvider.get());
  }

  public static LiveSupportApisModel_Factory create(Provider<HelpCenterApi> helpCenterApiProvider, Provider<ChatApi> chatApiProvider) {
    return new LiveSupportApisModel_Factory(helpCenterApiProvider, chatApiProvider);
  }

  /**
   * Calls the constructor directly, for use when both APIs are already at hand.
   */
  public static LiveSupportApisModel newInstance(HelpCenterApi helpCenterApi, ChatApi chatApi) {
    return new LiveSupportApisModel(helpCenterApi, chatApi);
  }
}
