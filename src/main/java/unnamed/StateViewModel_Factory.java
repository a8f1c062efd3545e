/*
 * Dagger factory for StateViewModel, which needs no dependencies. create returns one shared
 * factory, while get builds a new view model on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class StateViewModel_Factory implements Factory<StateViewModel> {
  private static final StateViewModel_Factory INSTANCE = new StateViewModel_Factory();

  @Override
  public StateViewModel get() {
    return newInstance();
  }

  public static StateViewModel_Factory create() {
    return INSTANCE;
  }

  public static StateViewModel newInstance() {
    return new StateViewModel();
  }
}
