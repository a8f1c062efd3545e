/*
 * Builds FrequentQuestionsViewModel for the dependency graph. It keeps one Provider for each
 * constructor argument. Each get() asks both providers for a value and passes the values to
 * newInstance in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;
import javax.inject.Provider;

public final class FrequentQuestionsViewModel_Factory implements Factory<FrequentQuestionsViewModel> {
  private final Provider<FrequentQuestionApi> frequentQuestionApiProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public FrequentQuestionsViewModel_Factory(Provider<FrequentQuestionApi> frequentQuestionApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.frequentQuestionApiProvider = frequentQuestionApiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FrequentQuestionsViewModel get() {
    // Each call returns a new view model. Whether the API and analytics objects are shared between
    // view models depends on how their providers are bound.
    return newInstance(frequentQuestionApiProvider.get(), analyticsManagerProvider.get());
  }

  public static FrequentQuestionsViewModel_Factory create(Provider<FrequentQuestionApi> frequentQuestionApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new FrequentQuestionsViewModel_Factory(frequentQuestionApiProvider, analyticsManagerProvider);
  }

  /**
   * get() also builds through this method, so there is one place that calls the constructor.
   * Callers that already have both dependencies can use it directly.
   */
  public static FrequentQuestionsViewModel newInstance(FrequentQuestionApi frequentQuestionApi, TenderoAnalyticsEvents analyticsManager) {
    return new FrequentQuestionsViewModel(frequentQuestionApi, analyticsManager);
  }
}
