/*
 * Writes OrderDetailHistoryInjector's single dependency into OrderDetailHistoryActivity.
 */
package unnamed;

import com.valvavan.rennenia.ui.activities.history.OrderDetailHistoryActivity;

/**
 * Fills OrderDetailHistoryActivity's own injected field for DaggerActivityComponent.
 */
public final class OrderDetailHistoryInjector {
  /**
   * Stores the given AppPreferences in the activity's prefsManager field.
   */
  public static void injectHistoryRepository(OrderDetailHistoryActivity instance, AppPreferences prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
