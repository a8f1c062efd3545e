/*
 * Sets a MainActivity's profileManager field by direct assignment; injectHomeNavigator stores the
 * given manager as is, with no provider lookup.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.activities.home.MainActivity;

/**
 * Fills MainActivity's own injected field for DaggerActivityComponent.
 */
public final class MainActivityInjector {
  public static void injectHomeNavigator(MainActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
