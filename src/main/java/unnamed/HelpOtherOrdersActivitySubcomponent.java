package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpOtherOrdersActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a HelpOtherOrdersActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface HelpOtherOrdersActivitySubcomponent extends AndroidInjector<HelpOtherOrdersActivity> {
    interface Factory extends AndroidInjector.Factory<HelpOtherOrdersActivity> {
    }
}
