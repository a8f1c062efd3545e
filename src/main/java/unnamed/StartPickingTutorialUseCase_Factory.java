/*
 * Dagger factory for StartPickingTutorialUseCase, which takes no dependencies. get and newInstance
 * each return a new instance, and create returns a new factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class StartPickingTutorialUseCase_Factory implements Factory<StartPickingTutorialUseCase> {
  public StartPickingTutorialUseCase_Factory() {
  }

  @Override
  public StartPickingTutorialUseCase get() {
    return newInstance();
  }

  public static StartPickingTutorialUseCase_Factory create() {
    return new StartPickingTutorialUseCase_Factory();
  }

  public static StartPickingTutorialUseCase newInstance() {
    return new StartPickingTutorialUseCase();
  }
}
