/*
 * Gives Dagger a FirebaseUserTracker that needs no dependencies: every get() builds a new tracker
 * through newInstance(), and the factory keeps no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class FirebaseUserTracker_Factory implements Factory<FirebaseUserTracker> {
  public FirebaseUserTracker_Factory() {
  }

  @Override
  public FirebaseUserTracker get() {
    return newInstance();
  }

  public static FirebaseUserTracker_Factory create() {
    return new FirebaseUserTracker_Factory();
  }

  public static FirebaseUserTracker newInstance() {
    return new FirebaseUserTracker();
  }
}
