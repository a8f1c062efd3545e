/*
 * Builds a MustShowTutorialUseCase from a TrainingRepository provider, stored under the name
 * trainingControllerProvider; get resolves the provider and calls the constructor through
 * newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import javax.inject.Provider;

public final class MustShowTutorialUseCase_Factory implements Factory<MustShowTutorialUseCase> {
  private final Provider<TrainingRepository> trainingControllerProvider;

  public MustShowTutorialUseCase_Factory(Provider<TrainingRepository> trainingControllerProvider) {
    this.trainingControllerProvider = trainingControllerProvider;
  }

  @Override
  public MustShowTutorialUseCase get() {
    return newInstance(trainingControllerProvider.get());
  }

  public static MustShowTutorialUseCase_Factory create(Provider<TrainingRepository> trainingControllerProvider) {
    return new MustShowTutorialUseCase_Factory(trainingControllerProvider);
  }

  /**
   * Each call constructs a new use case around the repository given; nothing is cached.
   */
  public static MustShowTutorialUseCase newInstance(TrainingRepository trainingController) {
    return new MustShowTutorialUseCase(trainingController);
  }
}
