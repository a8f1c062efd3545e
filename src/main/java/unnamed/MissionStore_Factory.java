/*
 * Makes a new MissionStore with no arguments on every get; the factory keeps no state, so every
 * create gives an equivalent one.
 */
package unnamed;

import dagger.internal.Factory;

public final class MissionStore_Factory implements Factory<MissionStore> {
  public MissionStore_Factory() {
  }

  @Override
  public MissionStore get() {
    return newInstance();
  }

  public static MissionStore_Factory create() {
    return new MissionStore_Factory();
  }

  public static MissionStore newInstance() {
    return new MissionStore();
  }
}
