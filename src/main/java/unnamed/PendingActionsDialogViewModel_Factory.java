/*
 * Builds PendingActionsDialogViewModel objects for dependency injection. It keeps providers for
 * the order manager, analytics events and profile manager, and each get() resolves all three and
 * passes them to a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.PendingActionsDialogViewModel;
import javax.inject.Provider;

public final class PendingActionsDialogViewModel_Factory implements Factory<PendingActionsDialogViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Only stores the providers; none is asked for a value here, so building the factory creates no
   * dependency.
   */
  public PendingActionsDialogViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PendingActionsDialogViewModel get() {
    // The argument order (order manager, analytics, profile manager) must match the view model's
    // constructor.
    return newInstance(orderManagerProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  public static PendingActionsDialogViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new PendingActionsDialogViewModel_Factory(orderManagerProvider, analyticsManagerProvider, profileManagerProvider);
  }

  /**
   * Builds from ready instances without going through providers.
   */
  public static PendingActionsDialogViewModel newInstance(OrderManager orderManager, TenderoAnalyticsEvents analyticsManager, ProfileManager profileManager) {
    return new PendingActionsDialogViewModel(orderManager, analyticsManager, profileManager);
  }
}
