/*
 * Builds LiveSupportManagersModel, which takes no arguments, so create always hands out the one
 * shared factory while each get() still returns a new model.
 */
package unnamed;

import dagger.internal.Factory;

public final class LiveSupportManagersModel_Factory implements Factory<LiveSupportManagersModel> {
  private static final LiveSupportManagersModel_Factory INSTANCE = new LiveSupportManagersModel_Factory();

  @Override
  public LiveSupportManagersModel get() {
    return newInstance();
  }

  public static LiveSupportManagersModel_Factory create() {
    return INSTANCE;
  }

  public static LiveSupportManagersModel newInstance() {
    return new LiveSupportManagersModel();
  }
}
