/*
 * Constructs ApplicationController directly through its constructor. get() pulls an
 * ApplicationApi, AppPreferences and a TextHolder from their providers and passes them to
 * newInstance. Because the ApplicationApi comes from a provider, each controller may be built on a
 * new ApplicationApi unless that provider caches one.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.network.api.ApplicationApi;
import com.valvavan.rennenia.network.controllers.ApplicationController;
import javax.inject.Provider;

public final class ApplicationController_Factory implements Factory<ApplicationController> {
  private final Provider<ApplicationApi> applicationApiProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<TextHolder> pathProviderProvider;

  public ApplicationController_Factory(Provider<ApplicationApi> applicationApiProvider, Provider<AppPreferences> prefsManagerProvider, Provider<TextHolder> pathProviderProvider) {
    this.applicationApiProvider = applicationApiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.pathProviderProvider = pathProviderProvider;
  }

  @Override
  public ApplicationController get() {
    // The providers are asked left to right: the API first, then the preferences, then the
    // TextHolder.
    return newInstance(applicationApiProvider.get(), prefsManagerProvider.get(), pathProviderProvider.get());
  }

  public static ApplicationController_Factory create(Provider<ApplicationApi> applicationApiProvider, Provider<AppPreferences> prefsManagerProvider, Provider<TextHolder> pathProviderProvider) {
    return new ApplicationController_Factory(applicationApiProvider, prefsManagerProvider, pathProviderProvider);
  }

  /**
   * No null check is applied, because a constructor result is never null.
   */
  public static ApplicationController newInstance(ApplicationApi applicationApi, AppPreferences prefsManager, TextHolder pathProvider) {
    return new ApplicationController(applicationApi, prefsManager, pathProvider);
  }
}
