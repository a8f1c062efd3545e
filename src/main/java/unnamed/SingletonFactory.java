/*
 * Dagger factory that returns a new StateViewModel on each get, while the factory itself is one
 * shared instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<StateViewModel> {

  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static StateViewModel createInstance() {
    return new StateViewModel();
  }

  @Override
  public StateViewModel get() {
    return createInstance();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first getInstance call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
