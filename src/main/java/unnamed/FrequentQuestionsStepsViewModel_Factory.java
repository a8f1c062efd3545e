/*
 * Dagger factory for FrequentQuestionsStepsViewModel. get draws a FrequentQuestionApi and a
 * TenderoAnalyticsEvents from the providers on each call and builds a new view model with them.
 * create wraps the two providers, and newInstance builds a view model directly from values.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import javax.inject.Provider;

public final class FrequentQuestionsStepsViewModel_Factory implements Factory<FrequentQuestionsStepsViewModel> {
  private final Provider<FrequentQuestionApi> frequentQuestionApiProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public FrequentQuestionsStepsViewModel_Factory(Provider<FrequentQuestionApi> frequentQuestionApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.frequentQuestionApiProvider = frequentQuestionApiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FrequentQuestionsStepsViewModel get() {
    // Each call asks both providers again, so every view model gets whatever instances those
    // providers return at that moment.
    return newInstance(frequentQuestionApiProvider.get(), analyticsManagerProvider.get());
  }

  public static FrequentQuestionsStepsViewModel_Factory create(Provider<FrequentQuestionApi> frequentQuestionApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new FrequentQuestionsStepsViewModel_Factory(frequentQuestionApiProvider, analyticsManagerProvider);
  }

  public static FrequentQuestionsStepsViewModel newInstance(FrequentQuestionApi frequentQuestionApi, TenderoAnalyticsEvents analyticsManager) {
    return new FrequentQuestionsStepsViewModel(frequentQuestionApi, analyticsManager);
  }
}
