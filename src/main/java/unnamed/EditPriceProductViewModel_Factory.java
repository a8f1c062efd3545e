/*
 * Builds EditPriceProductViewModel instances for dependency injection from three providers: the
 * picking view model, the product manager and the app preferences. create and the constructor only
 * store the providers. Each get() asks every provider for a value and passes the three to
 * newInstance, so each call builds a new view model, whose dependencies are as shared or as fresh
 * as the providers make them. newInstance can also be called directly with objects already in
 * hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.product.EditPriceProductViewModel;
import javax.inject.Provider;

/**
 * Implements the injection library's Factory, so it can stand wherever a provider of the view
 * model is expected.
 */
public final class EditPriceProductViewModel_Factory implements Factory<EditPriceProductViewModel> {
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public EditPriceProductViewModel_Factory(Provider<PickingViewModel> pickingViewModelProvider, Provider<ProductManager> productManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.productManagerProvider = productManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public EditPriceProductViewModel get() {
    // The providers are read on every call, not when the factory is built, and in the order the
    // view model's constructor takes them.
    return newInstance(pickingViewModelProvider.get(), productManagerProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Same as calling the constructor; this is the static entry point for building the factory from
   * providers.
   */
  public static EditPriceProductViewModel_Factory create(Provider<PickingViewModel> pickingViewModelProvider, Provider<ProductManager> productManagerProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new EditPriceProductViewModel_Factory(pickingViewModelProvider, productManagerProvider, prefsManagerProvider);
  }

  public static EditPriceProductViewModel newInstance(PickingViewModel pickingViewModel, ProductManager productManager, AppPreferences prefsManager) {
    return new EditPriceProductViewModel(pickingViewModel, productManager, prefsManager);
  }
}
