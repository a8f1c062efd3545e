/*
 * Dagger factory with no dependencies. create hands back one shared factory, but each get still
 * builds a new manager whose client stays null until initialize runs.
 */
package unnamed;

import dagger.internal.Factory;

public final class ExperimentsManager_Factory implements Factory<ExperimentsManager> {
  private static final ExperimentsManager_Factory INSTANCE = new ExperimentsManager_Factory();

  @Override
  public ExperimentsManager get() {
    return newInstance();
  }

  public static ExperimentsManager_Factory create() {
    return INSTANCE;
  }

  public static ExperimentsManager newInstance() {
    return new ExperimentsManager();
  }
}
