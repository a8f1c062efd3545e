/*
 * Lets Dagger build a FlowCheckProductUseCase from store feature conditions, app preferences and
 * analytics events. get() resolves the three providers in declaration order and passes the results
 * to newInstance, which calls the use case's constructor. create() only wraps the providers, so
 * nothing is resolved until get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.FlowCheckProductUseCase;
import javax.inject.Provider;

public final class FlowCheckProductUseCase_Factory implements Factory<FlowCheckProductUseCase> {
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public FlowCheckProductUseCase_Factory(Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FlowCheckProductUseCase get() {
    // Each call asks every provider again, so whether two use cases share a dependency depends on
    // how that dependency is scoped in the component.
    return newInstance(storeConditionsManagerProvider.get(), prefsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static FlowCheckProductUseCase_Factory create(Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new FlowCheckProductUseCase_Factory(storeConditionsManagerProvider, prefsManagerProvider, analyticsManagerProvider);
  }

  /**
   * Being public and static, it can also build the use case from instances the caller already
   * holds, with no Dagger involved.
   */
  public static FlowCheckProductUseCase newInstance(StoreFeatureConditions storeConditionsManager, AppPreferences prefsManager, TenderoAnalyticsEvents analyticsManager) {
    return new FlowCheckProductUseCase(storeConditionsManager, prefsManager, analyticsManager);
  }
}
