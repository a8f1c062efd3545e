package unnamed;

import com.valvavan.gpsstatus.GPSStatusActivity;
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;

/**
 * Fills the injected fields of GPSStatusActivity; named as the graph names them.
 */
public final class GPSStatusActivity_MembersInjector {
  public static void injectLocationSettings(GPSStatusActivity instance, ScalableTransform locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectViewModel(GPSStatusActivity instance, GpsStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
