package unnamed;

import com.rennenia.supporthelpcenter.ui.FaqActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a FaqActivity; the help centre's DispatchingAndroidInjector makes one per activity.
 */
public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {
    interface Factory extends AndroidInjector.Factory<FaqActivity> {
    }
}
