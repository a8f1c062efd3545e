/*
 * Dagger factory for SparkScanMissMatchViewModel. Each get asks both providers for a value and
 * builds a new view model from them, so the factory caches nothing. create wraps the providers,
 * and newInstance builds the view model from values given directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.ui.viewModels.SparkScanMissMatchViewModel;
import javax.inject.Provider;

public final class SparkScanMissMatchViewModel_Factory implements Factory<SparkScanMissMatchViewModel> {
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;
  private final Provider<OrderProvider> orderProviderProvider;

  public SparkScanMissMatchViewModel_Factory(Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider, Provider<OrderProvider> orderProviderProvider) {
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
    this.orderProviderProvider = orderProviderProvider;
  }

  @Override
  public SparkScanMissMatchViewModel get() {
    // The providers are read on every call, so whether the experiment and order provider are
    // shared between view models depends on the providers, not on this factory.
    return newInstance(showProductPriceExperimentProvider.get(), orderProviderProvider.get());
  }

  public static SparkScanMissMatchViewModel_Factory create(Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider, Provider<OrderProvider> orderProviderProvider) {
    return new SparkScanMissMatchViewModel_Factory(showProductPriceExperimentProvider, orderProviderProvider);
  }

  /**
   * Lets code that already holds both values build the view model the same way, without providers.
   */
  public static SparkScanMissMatchViewModel newInstance(ShowProductPriceExperiment showProductPriceExperiment, OrderProvider orderProvider) {
    return new SparkScanMissMatchViewModel(showProductPriceExperiment, orderProvider);
  }
}
