/*
 * Dagger Factory for IncidentsViewModel, built by create from three providers kept in fields. Each
 * get asks every provider for a value and hands the three to newInstance, which calls the view
 * model's constructor. No instance is cached here, so any sharing depends on how the providers are
 * scoped.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.order.IncidentsViewModel;
import javax.inject.Provider;

public final class IncidentsViewModel_Factory implements Factory<IncidentsViewModel> {
  private final Provider<IncidentRepository> incidentRepositoryProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public IncidentsViewModel_Factory(Provider<IncidentRepository> incidentRepositoryProvider, Provider<OrderManager> orderManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.incidentRepositoryProvider = incidentRepositoryProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public IncidentsViewModel get() {
    return newInstance(incidentRepositoryProvider.get(), orderManagerProvider.get(), profileManagerProvider.get());
  }

  public static IncidentsViewModel_Factory create(Provider<IncidentRepository> incidentRepositoryProvider, Provider<OrderManager> orderManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new IncidentsViewModel_Factory(incidentRepositoryProvider, orderManagerProvider, profileManagerProvider);
  }

  /**
   * Static, so it needs no factory instance; get funnels through it, so a change to the view
   * model's constructor parameters must be made here and in get together.
   */
  public static IncidentsViewModel newInstance(IncidentRepository incidentRepository, OrderManager orderManager, ProfileManager profileManager) {
    return new IncidentsViewModel(incidentRepository, orderManager, profileManager);
  }
}
