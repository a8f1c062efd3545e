/*
 * Builds a LocationApiSender around an ApplicationApi. On each call, get() asks the single
 * provider for the API and passes it to newInstance, which constructs a new sender; create just
 * wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.network.api.ApplicationApi;
import javax.inject.Provider;

public final class LocationApiSender_Factory implements Factory<LocationApiSender> {
  private final Provider<ApplicationApi> applicationApiProvider;

  public LocationApiSender_Factory(Provider<ApplicationApi> applicationApiProvider) {
    this.applicationApiProvider = applicationApiProvider;
  }

  @Override
  public LocationApiSender get() {
    return newInstance(applicationApiProvider.get());
  }

  public static LocationApiSender_Factory create(Provider<ApplicationApi> applicationApiProvider) {
    return new LocationApiSender_Factory(applicationApiProvider);
  }

  public static LocationApiSender newInstance(ApplicationApi applicationApi) {
    return new LocationApiSender(applicationApi);
  }
}
