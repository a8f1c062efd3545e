/*
 * Lets Dagger build DeviceInfo from a Context provider. get asks the provider for a Context on
 * every call and passes it to newInstance, which constructs a new DeviceInfo each time.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import javax.inject.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Context> contextProvider;

  public DeviceInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceInfo_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfo_Factory(contextProvider);
  }

  public static DeviceInfo newInstance(Context context) {
    return new DeviceInfo(context);
  }
}
