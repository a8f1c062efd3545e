package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpCenterActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a HelpCenterActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface HelpCenterActivitySubcomponent extends AndroidInjector<HelpCenterActivity> {
    interface Factory extends AndroidInjector.Factory<HelpCenterActivity> {
    }
}
