package unnamed;

import com.rennenia.supporthelpcenter.ui.InboxActivity;

import dagger.android.AndroidInjector;

/**
 * Injects an InboxActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface InboxActivitySubcomponent extends AndroidInjector<InboxActivity> {
    interface Factory extends AndroidInjector.Factory<InboxActivity> {
    }
}
