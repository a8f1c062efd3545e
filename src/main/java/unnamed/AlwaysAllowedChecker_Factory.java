/*
 * Hands Dagger a fresh AlwaysAllowedChecker on every get(); the factory keeps no state, and
 * create() returns a new factory each time.
 */
package unnamed;

import dagger.internal.Factory;

public final class AlwaysAllowedChecker_Factory implements Factory<AlwaysAllowedChecker> {
  public AlwaysAllowedChecker_Factory() {
  }

  @Override
  public AlwaysAllowedChecker get() {
    return newInstance();
  }

  public static AlwaysAllowedChecker_Factory create() {
    return new AlwaysAllowedChecker_Factory();
  }

  public static AlwaysAllowedChecker newInstance() {
    return new AlwaysAllowedChecker();
  }
}
