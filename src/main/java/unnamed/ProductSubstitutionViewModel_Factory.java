/*
 * Builds ProductSubstitutionViewModel for Dagger from twelve Providers, one per constructor
 * parameter, covering order change observation, product and profile managers, a picking view
 * model, store feature conditions, resources, storage, preferences, notifications, analytics and a
 * price display experiment. get reads every Provider at the moment it is called, in the
 * constructor's parameter order, and passes the values to newInstance, which calls the constructor
 * directly. Nothing is cached, so each get builds a new view model, while whether the dependencies
 * inside it are shared depends on what each Provider returns. create is the static route to a
 * factory, and newInstance serves callers that already hold all twelve values.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import com.valvavan.rennenia.viewModels.product.ProductSubstitutionViewModel;
import javax.inject.Provider;

public final class ProductSubstitutionViewModel_Factory implements Factory<ProductSubstitutionViewModel> {
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<ProductManager> productManagerProvider;
  /**
   * The view model takes another view model, PickingViewModel, as a dependency; each get asks this
   * Provider for it again.
   */
  private final Provider<PickingViewModel> pickingViewModelProvider;
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<CustomNotificationsManager> notificationManagerProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  /**
   * Separate from notificationManagerProvider: the two Providers have different types and feed
   * different constructor parameters.
   */
  private final Provider<NotificationDispatcher> localNotificationManagerProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  /**
   * Only stores the Providers; none is read until get runs, so building the factory constructs no
   * dependency.
   */
  public ProductSubstitutionViewModel_Factory(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<ProductManager> productManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BillStorage> storageManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<CustomNotificationsManager> notificationManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.productManagerProvider = productManagerProvider;
    this.pickingViewModelProvider = pickingViewModelProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public ProductSubstitutionViewModel get() {
    // All twelve parameter types differ, so passing values in a mismatched order fails to compile
    // instead of handing a dependency to the wrong parameter.
    return newInstance(observeOrderChangesProvider.get(), productManagerProvider.get(), pickingViewModelProvider.get(), storeConditionsManagerProvider.get(), resourceProviderProvider.get(), storageManagerProvider.get(), prefsManagerProvider.get(), profileManagerProvider.get(), notificationManagerProvider.get(), analyticsManagerProvider.get(), localNotificationManagerProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static ProductSubstitutionViewModel_Factory create(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<ProductManager> productManagerProvider, Provider<PickingViewModel> pickingViewModelProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BillStorage> storageManagerProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<CustomNotificationsManager> notificationManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    // Same as calling the constructor; it exists so callers get a factory without naming the
    // constructor.
    return new ProductSubstitutionViewModel_Factory(observeOrderChangesProvider, productManagerProvider, pickingViewModelProvider, storeConditionsManagerProvider, resourceProviderProvider, storageManagerProvider, prefsManagerProvider, profileManagerProvider, notificationManagerProvider, analyticsManagerProvider, localNotificationManagerProvider, showProductPriceExperimentProvider);
  }

  /**
   * Each parameter is its Provider field's name without the Provider suffix, passed straight to
   * the constructor in the same order.
   */
  public static ProductSubstitutionViewModel newInstance(ObserveOrderChangesUseCase observeOrderChanges, ProductManager productManager, PickingViewModel pickingViewModel, StoreFeatureConditions storeConditionsManager, ResourceProvider resourceProvider, BillStorage storageManager, AppPreferences prefsManager, ProfileManager profileManager, CustomNotificationsManager notificationManager, TenderoAnalyticsEvents analyticsManager, NotificationDispatcher localNotificationManager, ShowProductPriceExperiment showProductPriceExperiment) {
    return new ProductSubstitutionViewModel(observeOrderChanges, productManager, pickingViewModel, storeConditionsManager, resourceProvider, storageManager, prefsManager, profileManager, notificationManager, analyticsManager, localNotificationManager, showProductPriceExperiment);
  }
}
