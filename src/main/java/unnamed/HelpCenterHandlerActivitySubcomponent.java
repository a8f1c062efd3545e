package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpCenterHandlerActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a HelpCenterHandlerActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface HelpCenterHandlerActivitySubcomponent extends AndroidInjector<HelpCenterHandlerActivity> {
    interface Factory extends AndroidInjector.Factory<HelpCenterHandlerActivity> {
    }
}
