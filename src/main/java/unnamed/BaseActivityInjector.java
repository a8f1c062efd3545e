/*
 * Static setters that each write one dependency into a field of a BaseActivity; they don't depend
 * on one another, but they must run before the activity reads those fields.
 */
package unnamed;

import com.valvavan.rennenia.services.GpsStateReceiver;
import com.valvavan.rennenia.ui.BaseActivity;

/**
 * Fills the injected fields of BaseActivity for DaggerActivityComponent; named as that component names them.
 */
public final class BaseActivityInjector {
  public static void injectSessionManager(BaseActivity instance, ISessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Sets rxBus; each method here writes the field that matches its parameter's type, whatever the
   * method name says.
   */
  public static void injectPreferences(BaseActivity instance, IRxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectTracker(BaseActivity instance, ILsAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConnectivityMonitor(BaseActivity instance, GpsStateReceiver gpsStateReceiver) {
    instance.gpsStateReceiver = gpsStateReceiver;
  }

  public static void injectChannelManager(BaseActivity instance, IFirebaseHandler firebaseHandler) {
    instance.firebaseHandler = firebaseHandler;
  }
}
