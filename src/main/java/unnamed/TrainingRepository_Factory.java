/*
 * Dagger factory: get asks the TrainingApi provider for an instance and passes it to newInstance,
 * which builds a new TrainingRepository on each call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrainingRepository_Factory implements Factory<TrainingRepository> {
  private final Provider<TrainingApi> trainingApiProvider;

  public TrainingRepository_Factory(Provider<TrainingApi> trainingApiProvider) {
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public TrainingRepository get() {
    return newInstance(trainingApiProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static TrainingRepository_Factory create(Provider<TrainingApi> trainingApiProvider) {
    return new TrainingRepository_Factory(trainingApiProvider);
  }

  public static TrainingRepository newInstance(TrainingApi trainingApi) {
    return new TrainingRepository(trainingApi);
  }
}
