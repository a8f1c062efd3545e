package unnamed;

import com.valvavan.rennenia.services.GpsStateReceiver;
import com.valvavan.rennenia.ui.BaseActivity;

/**
 * Fills the injected fields of BaseActivity, which every activity of the app shares; named as the graph names them.
 */
public final class BaseActivity_MembersInjector {
  public static void injectNotificationSoundManager(BaseActivity instance, IRxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectGpsStateReceiver(BaseActivity instance, GpsStateReceiver gpsStateReceiver) {
    instance.gpsStateReceiver = gpsStateReceiver;
  }

  public static void injectFeatureFlagManager(BaseActivity instance, ILsAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExperiments(BaseActivity instance, ISessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectSessionManager(BaseActivity instance, IFirebaseHandler firebaseHandler) {
    instance.firebaseHandler = firebaseHandler;
  }
}
