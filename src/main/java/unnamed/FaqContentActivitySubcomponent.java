package unnamed;

import com.rennenia.supporthelpcenter.ui.FaqContentActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a FaqContentActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface FaqContentActivitySubcomponent extends AndroidInjector<FaqContentActivity> {
    interface Factory extends AndroidInjector.Factory<FaqContentActivity> {
    }
}
