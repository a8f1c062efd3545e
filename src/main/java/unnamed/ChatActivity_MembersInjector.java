package unnamed;

import com.valvavan.rennenia.ui.activities.ChatActivity;

/**
 * Fills the injected fields of ChatActivity; named as the graph names them.
 */
public final class ChatActivity_MembersInjector {
  public static void injectShopperSession(ChatActivity instance, UserInfo profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectAppPreferences(ChatActivity instance, AppPreferences prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
