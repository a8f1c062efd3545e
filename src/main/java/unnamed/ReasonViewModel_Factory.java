/*
 * Dagger Factory for ReasonViewModel; it needs no dependencies, so create always returns the one
 * shared INSTANCE while each get builds a new view model.
 */
package unnamed;

import dagger.internal.Factory;

public final class ReasonViewModel_Factory implements Factory<ReasonViewModel> {
  private static final ReasonViewModel_Factory INSTANCE = new ReasonViewModel_Factory();

  @Override
  public ReasonViewModel get() {
    return newInstance();
  }

  public static ReasonViewModel_Factory create() {
    return INSTANCE;
  }

  public static ReasonViewModel newInstance() {
    return new ReasonViewModel();
  }
}
