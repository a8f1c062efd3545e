/*
 * Supplies TenderoAnalyticsEvents by passing a ShopperAnalytics from its provider to
 * AppProvidersModule.provideAnalytics. The static helper rejects a null result with a
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppProvidersModule_ProvideAnalyticsFactory implements Factory<TenderoAnalyticsEvents> {
  private final AppProvidersModule module;
  private final Provider<ShopperAnalytics> analyticsManagerProvider;

  public AppProvidersModule_ProvideAnalyticsFactory(AppProvidersModule module, Provider<ShopperAnalytics> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TenderoAnalyticsEvents get() {
    // The ShopperAnalytics is resolved before the module runs, so a failure in that provider
    // surfaces here and the module method is not called.
    return provideAnalytics(module, analyticsManagerProvider.get());
  }

  public static AppProvidersModule_ProvideAnalyticsFactory create(AppProvidersModule module, Provider<ShopperAnalytics> analyticsManagerProvider) {
    return new AppProvidersModule_ProvideAnalyticsFactory(module, analyticsManagerProvider);
  }

  public static TenderoAnalyticsEvents provideAnalytics(AppProvidersModule instance, ShopperAnalytics analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsManager));
  }
}
