/*
 * Builds ReportWeighableProductsViewModel objects for dependency injection. get reads the
 * preferences provider and then the product-manager provider and passes both values to
 * newInstance. newInstance always calls the constructor, so each get returns a new view model,
 * while whether the dependencies are shared is up to the providers. create only wraps the two
 * providers in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.viewModels.order.ReportWeighableProductsViewModel;
import javax.inject.Provider;

public final class ReportWeighableProductsViewModel_Factory implements Factory<ReportWeighableProductsViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ProductManager> productManagerProvider;

  public ReportWeighableProductsViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<ProductManager> productManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ReportWeighableProductsViewModel get() {
    // The providers are read on every call, not when the factory is built, so each view model
    // receives what the providers hand out at that moment.
    return newInstance(prefsManagerProvider.get(), productManagerProvider.get());
  }

  public static ReportWeighableProductsViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<ProductManager> productManagerProvider) {
    return new ReportWeighableProductsViewModel_Factory(prefsManagerProvider, productManagerProvider);
  }

  public static ReportWeighableProductsViewModel newInstance(AppPreferences prefsManager, ProductManager productManager) {
    return new ReportWeighableProductsViewModel(prefsManager, productManager);
  }
}
