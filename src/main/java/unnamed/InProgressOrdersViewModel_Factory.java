/*
 * Builds InProgressOrdersViewModel for the dependency graph from a PickingViewModel provider.
 * get() reads the provider and passes the value to newInstance, which only calls the constructor.
 * The view model built here therefore wraps whatever PickingViewModel the graph supplies.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.viewModels.order.InProgressOrdersViewModel;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import javax.inject.Provider;

public final class InProgressOrdersViewModel_Factory implements Factory<InProgressOrdersViewModel> {
  private final Provider<PickingViewModel> pickingViewModelProvider;

  public InProgressOrdersViewModel_Factory(Provider<PickingViewModel> pickingViewModelProvider) {
    this.pickingViewModelProvider = pickingViewModelProvider;
  }

  @Override
  public InProgressOrdersViewModel get() {
    // The provider is read on every call, and every call returns a new view model.
    return newInstance(pickingViewModelProvider.get());
  }

  public static InProgressOrdersViewModel_Factory create(Provider<PickingViewModel> pickingViewModelProvider) {
    return new InProgressOrdersViewModel_Factory(pickingViewModelProvider);
  }

  public static InProgressOrdersViewModel newInstance(PickingViewModel pickingViewModel) {
    return new InProgressOrdersViewModel(pickingViewModel);
  }
}
