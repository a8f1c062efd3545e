package unnamed;

import com.rennenia.supporthelpcenter.ui.FaqContentActivity;

/**
 * Fills the injected fields of FaqContentActivity; named as the graph names them.
 */
public final class FaqContentActivity_MembersInjector {
  public static void injectViewModelFactory(FaqContentActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceManager(FaqContentActivity instance, AppPreferences preferenceManager) {
    instance.prefsManager = preferenceManager;
  }
}
