package unnamed

import com.valvavan.rennenia.ui.activities.ChatActivity
import dagger.android.AndroidInjector

/**
 * Injects a ChatActivity; the application's DispatchingAndroidInjector makes one per activity.
 */
interface ChatActivitySubcomponent : AndroidInjector<ChatActivity> {
    interface Factory : AndroidInjector.Factory<ChatActivity>
}
