/*
 * Builds RateAppUtil for Dagger. get resolves the app preferences provider on each call and passes
 * the value to newInstance, which returns a new RateAppUtil; create only wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.utils.RateAppUtil;
import javax.inject.Provider;

public final class RateAppUtil_Factory implements Factory<RateAppUtil> {
  private final Provider<AppPreferences> prefsManagerProvider;

  public RateAppUtil_Factory(Provider<AppPreferences> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RateAppUtil get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static RateAppUtil_Factory create(Provider<AppPreferences> prefsManagerProvider) {
    return new RateAppUtil_Factory(prefsManagerProvider);
  }

  public static RateAppUtil newInstance(AppPreferences prefsManager) {
    return new RateAppUtil(prefsManager);
  }
}
