/*
 * Supplies ActivationController for dependency injection. It holds one provider per constructor
 * argument. On each get it draws a value from each provider and passes them to newInstance in the
 * constructor's order: resource provider, activation API, preferences, realtime controller,
 * location controller. create only wraps the providers, so nothing is built until get runs.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.controllers.RealtimeController;
import com.rennenia.location.LocationController;
import javax.inject.Provider;

public final class ActivationController_Factory implements Factory<ActivationController> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ActivationApi> activationApiProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<RealtimeController> realtimeControllerProvider;
  private final Provider<LocationController> locationControllerProvider;

  /**
   * Only stores the providers; none is read here, so a provider that cannot yet supply a value
   * fails later, at get.
   */
  public ActivationController_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<ActivationApi> activationApiProvider, Provider<AppPreferences> prefsManagerProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<LocationController> locationControllerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.activationApiProvider = activationApiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.realtimeControllerProvider = realtimeControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public ActivationController get() {
    // The providers are read in argument order on every call, and nothing is cached, so two get
    // calls build two controllers.
    return newInstance(resourceProviderProvider.get(), activationApiProvider.get(), prefsManagerProvider.get(), realtimeControllerProvider.get(), locationControllerProvider.get());
  }

  public static ActivationController_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<ActivationApi> activationApiProvider, Provider<AppPreferences> prefsManagerProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<LocationController> locationControllerProvider) {
    return new ActivationController_Factory(resourceProviderProvider, activationApiProvider, prefsManagerProvider, realtimeControllerProvider, locationControllerProvider);
  }

  /**
   * Bypasses the providers; the order of the arguments must match ActivationController's
   * constructor.
   */
  public static ActivationController newInstance(ResourceProvider resourceProvider, ActivationApi activationApi, AppPreferences prefsManager, RealtimeController realtimeController, LocationController locationController) {
    return new ActivationController(resourceProvider, activationApi, prefsManager, realtimeController, locationController);
  }
}
