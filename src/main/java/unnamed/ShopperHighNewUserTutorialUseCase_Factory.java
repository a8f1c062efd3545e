/*
 * Builds a ShopperHighNewUserTutorialUseCase around a TutorialViewTracker read from its provider,
 * calling the constructor through newInstance on each get(). No module is involved and no null
 * check is made, since the object comes straight from a constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.ShopperHighNewUserTutorialUseCase;
import javax.inject.Provider;

public final class ShopperHighNewUserTutorialUseCase_Factory implements Factory<ShopperHighNewUserTutorialUseCase> {
  /**
   * Named tutorialsManagerProvider but typed for TutorialViewTracker, which the use case receives
   * as its only argument.
   */
  private final Provider<TutorialViewTracker> tutorialsManagerProvider;

  public ShopperHighNewUserTutorialUseCase_Factory(Provider<TutorialViewTracker> tutorialsManagerProvider) {
    this.tutorialsManagerProvider = tutorialsManagerProvider;
  }

  @Override
  public ShopperHighNewUserTutorialUseCase get() {
    return newInstance(tutorialsManagerProvider.get());
  }

  public static ShopperHighNewUserTutorialUseCase_Factory create(Provider<TutorialViewTracker> tutorialsManagerProvider) {
    return new ShopperHighNewUserTutorialUseCase_Factory(tutorialsManagerProvider);
  }

  public static ShopperHighNewUserTutorialUseCase newInstance(TutorialViewTracker tutorialsManager) {
    return new ShopperHighNewUserTutorialUseCase(tutorialsManager);
  }
}
