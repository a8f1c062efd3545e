/*
 * Dagger factory with no dependencies. create always returns one shared factory, but get() builds
 * a new ConnectivityMonitor on each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConnectivityMonitor_Factory implements Factory<ConnectivityMonitor> {
  private static final ConnectivityMonitor_Factory INSTANCE = new ConnectivityMonitor_Factory();

  @Override
  public ConnectivityMonitor get() {
    return newInstance();
  }

  public static ConnectivityMonitor_Factory create() {
    return INSTANCE;
  }

  public static ConnectivityMonitor newInstance() {
    return new ConnectivityMonitor();
  }
}
