package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpCenterLiveActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a HelpCenterLiveActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface HelpCenterLiveActivitySubcomponent extends AndroidInjector<HelpCenterLiveActivity> {
    interface Factory extends AndroidInjector.Factory<HelpCenterLiveActivity> {
    }
}
