/*
 * Constructs a SetPickingTimeViewModel straight from its constructor, with no module method in
 * between. get() reads an OrderManager, a PickingViewModel and a ShowProductPriceExperiment from
 * the stored providers and passes them to newInstance. create is the static entry that only wraps
 * the three providers; nothing is read until get().
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.order.SetPickingTimeViewModel;
import javax.inject.Provider;

public final class SetPickingTimeViewModel_Factory implements Factory<SetPickingTimeViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public SetPickingTimeViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public SetPickingTimeViewModel get() {
    // A new view model is made on every call. The providers are read in constructor-argument
    // order, so reordering the constructor's parameters means changing this line and newInstance
    // together.
    return newInstance(orderManagerProvider.get(), pickingViewModelProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static SetPickingTimeViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new SetPickingTimeViewModel_Factory(orderManagerProvider, pickingViewModelProvider, showProductPriceExperimentProvider);
  }

  /**
   * Unlike the module factories, this path makes no null check, because the result comes from a
   * constructor call.
   */
  public static SetPickingTimeViewModel newInstance(OrderManager orderManager, PickingViewModel pickingViewModel, ShowProductPriceExperiment showProductPriceExperiment) {
    return new SetPickingTimeViewModel(orderManager, pickingViewModel, showProductPriceExperiment);
  }
}
