/*
 * Static setters that write dependencies straight into HelpCenterLiveActivity's fields, so those
 * fields must not be private to the activity.
 */
package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpCenterLiveActivity;

/**
 * Fills the injected fields of HelpCenterLiveActivity; named as the graph names them.
 */
public final class HelpCenterLiveActivity_MembersInjector {
  /**
   * The preference manager is stored in the field prefsManager, a name that differs from this
   * method's.
   */
  public static void injectPreferenceManager(HelpCenterLiveActivity instance, AppPreferences preferenceManager) {
    instance.prefsManager = preferenceManager;
  }

  public static void injectViewModelFactory(HelpCenterLiveActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileManager(HelpCenterLiveActivity instance, UserInfo profileManager) {
    instance.profileManager = profileManager;
  }
}
