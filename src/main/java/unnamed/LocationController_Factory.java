/*
 * Builds a LocationController from a Context drawn from the one provider. Each get() reads the
 * provider again and constructs a new controller through newInstance, and create only wraps the
 * provider into a factory.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import com.rennenia.location.LocationController;
import javax.inject.Provider;

public final class LocationController_Factory implements Factory<LocationController> {
  private final Provider<Context> appContextProvider;

  public LocationController_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationController get() {
    return newInstance(appContextProvider.get());
  }

  public static LocationController_Factory create(Provider<Context> appContextProvider) {
    return new LocationController_Factory(appContextProvider);
  }

  public static LocationController newInstance(Context appContext) {
    return new LocationController(appContext);
  }
}
