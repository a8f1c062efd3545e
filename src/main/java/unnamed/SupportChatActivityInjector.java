/*
 * Static setters that write a ViewModelFactory, a WidgetProvider and a chat type string straight
 * into the matching fields of a SupportChatActivity. Each is a plain assignment with no check, so
 * a null passed in is stored as it is.
 */
package unnamed;

import com.rennenia.supportchat.ui.chat.SupportChatActivity;

/**
 * Fills the injected fields of SupportChatActivity; named as the graph names them.
 */
public final class SupportChatActivityInjector {
  public static void injectViewModelFactory(SupportChatActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWidgetProvider(SupportChatActivity instance, WidgetProvider widgetProvider) {
    instance.widgetProvider = widgetProvider;
  }

  public static void injectChatType(SupportChatActivity instance, String chatType) {
    instance.chatType = chatType;
  }
}
