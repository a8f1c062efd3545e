/*
 * Dagger factory for TooltipUserProductSuggestedUseCase, whose only dependency is the analytics
 * events object. Each get asks the provider for that object and builds a new use case from it.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase;
import javax.inject.Provider;

public final class TooltipUserProductSuggestedUseCase_Factory implements Factory<TooltipUserProductSuggestedUseCase> {
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public TooltipUserProductSuggestedUseCase_Factory(Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TooltipUserProductSuggestedUseCase get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * Stores the provider untouched, so the analytics lookup waits until get.
   */
  public static TooltipUserProductSuggestedUseCase_Factory create(Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new TooltipUserProductSuggestedUseCase_Factory(analyticsManagerProvider);
  }

  /**
   * Direct construction for callers that already have the analytics object.
   */
  public static TooltipUserProductSuggestedUseCase newInstance(TenderoAnalyticsEvents analyticsManager) {
    return new TooltipUserProductSuggestedUseCase(analyticsManager);
  }
}
