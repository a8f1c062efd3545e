package unnamed;

import com.rennenia.supporthelpcenter.ui.FaqActivity;

/**
 * Fills the injected fields of FaqActivity; named as the graph names them.
 */
public final class FaqActivity_MembersInjector {
  public static void injectViewModelFactory(FaqActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceManager(FaqActivity instance, AppPreferences preferenceManager) {
    instance.prefsManager = preferenceManager;
  }
}
