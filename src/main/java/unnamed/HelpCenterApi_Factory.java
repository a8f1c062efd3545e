/*
 * Builds a HelpCenterApi around a SupportApi for the Dagger graph. get() takes a SupportApi from
 * the stored provider each time it runs and passes it to newInstance, so each call returns a new
 * HelpCenterApi; create only wraps a provider in this factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpCenterApi_Factory implements Factory<HelpCenterApi> {
  private final Provider<SupportApi> supportApiProvider;

  public HelpCenterApi_Factory(Provider<SupportApi> supportApiProvider) {
    this.supportApiProvider = supportApiProvider;
  }

  @Override
  public HelpCenterApi get() {
    return newInstance(supportApiProvider.get());
  }

  public static HelpCenterApi_Factory create(Provider<SupportApi> supportApiProvider) {
    return new HelpCenterApi_Factory(supportApiProvider);
  }

  public static HelpCenterApi newInstance(SupportApi supportApi) {
    return new HelpCenterApi(supportApi);
  }
}
