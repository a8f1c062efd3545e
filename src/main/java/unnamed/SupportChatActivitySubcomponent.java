package unnamed;

import com.rennenia.supportchat.ui.chat.SupportChatActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a SupportChatActivity; the support chat's DispatchingAndroidInjector makes one per activity.
 */
public interface SupportChatActivitySubcomponent extends AndroidInjector<SupportChatActivity> {
    interface Factory extends AndroidInjector.Factory<SupportChatActivity> {
    }
}
