/*
 * Dagger factory for ReportProductViewModel, which combines an order-change use case, ProductApi,
 * a resource provider and bill storage. The four providers are held until get(), which resolves
 * each once, in constructor order, and passes the results to newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.flows.reportproduct.viewmodels.ReportProductViewModel;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import javax.inject.Provider;

public final class ReportProductViewModel_Factory implements Factory<ReportProductViewModel> {
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<ProductApi> productApiProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<BillStorage> storageManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public ReportProductViewModel_Factory(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<ProductApi> productApiProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BillStorage> storageManagerProvider) {
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.productApiProvider = productApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ReportProductViewModel get() {
    // Each call resolves all four providers and returns a new view model, and dependencies are
    // shared only if their providers are scoped.
    return newInstance(observeOrderChangesProvider.get(), productApiProvider.get(), resourceProviderProvider.get(), storageManagerProvider.get());
  }

  public static ReportProductViewModel_Factory create(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<ProductApi> productApiProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BillStorage> storageManagerProvider) {
    return new ReportProductViewModel_Factory(observeOrderChangesProvider, productApiProvider, resourceProviderProvider, storageManagerProvider);
  }

  /**
   * The four types differ, so the compiler rejects arguments given in the wrong order.
   */
  public static ReportProductViewModel newInstance(ObserveOrderChangesUseCase observeOrderChanges, ProductApi productApi, ResourceProvider resourceProvider, BillStorage storageManager) {
    return new ReportProductViewModel(observeOrderChanges, productApi, resourceProvider, storageManager);
  }
}
