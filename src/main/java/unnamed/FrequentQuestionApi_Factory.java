package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FrequentQuestionApi. get takes a TrainingApi from the provider on each call
 * and builds a new FrequentQuestionApi around it through newInstance, while create only wraps the
 * provider.
 */
public final class FrequentQuestionApi_Factory implements Factory<FrequentQuestionApi> {
  private final Provider<TrainingApi> trainingApiProvider;

  public FrequentQuestionApi_Factory(Provider<TrainingApi> trainingApiProvider) {
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public FrequentQuestionApi get() {
    return newInstance(trainingApiProvider.get());
  }

  public static FrequentQuestionApi_Factory create(Provider<TrainingApi> trainingApiProvider) {
    return new FrequentQuestionApi_Factory(trainingApiProvider);
  }

  public static FrequentQuestionApi newInstance(TrainingApi trainingApi) {
    return new FrequentQuestionApi(trainingApi);
  }
}
