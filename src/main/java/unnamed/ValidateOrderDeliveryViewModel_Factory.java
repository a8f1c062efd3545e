/*
 * Builds a ValidateOrderDeliveryViewModel from nine providers covering orders, resources,
 * preferences, profile, bill storage, app rating, a delivery position listener, order changes and
 * notifications. The providers are only stored when the factory is made, and nothing is fetched
 * until get(). Each get() draws one value from every provider, in the order the fields are
 * declared, and hands all nine to newInstance, which passes them to the constructor unchanged. The
 * static create() builds the same factory as the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.utils.RateAppUtil;
import com.valvavan.rennenia.viewModels.order.ValidateOrderDeliveryViewModel;
import javax.inject.Provider;

public final class ValidateOrderDeliveryViewModel_Factory implements Factory<ValidateOrderDeliveryViewModel> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<RateAppUtil> rateAppUtilProvider;
  /**
   * Supplies the position listener that is passed seventh to newInstance, after the app-rating
   * utility and before the order-changes use case.
   */
  private final Provider<DeliveryBoyPositionListener> deliveryBoyPositionFirebaseListenerProvider;
  private final Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider;
  private final Provider<BaseCustomNotificationsManager> notificationsManagerProvider;

  /**
   * The parameters arrive in the same order as the fields and as newInstance's parameters. All
   * nine types differ, so swapping two of them fails to compile instead of silently wiring the
   * wrong dependency.
   */
  public ValidateOrderDeliveryViewModel_Factory(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<RateAppUtil> rateAppUtilProvider, Provider<DeliveryBoyPositionListener> deliveryBoyPositionFirebaseListenerProvider, Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider, Provider<BaseCustomNotificationsManager> notificationsManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.rateAppUtilProvider = rateAppUtilProvider;
    this.deliveryBoyPositionFirebaseListenerProvider = deliveryBoyPositionFirebaseListenerProvider;
    this.orderChangesUseCaseProvider = orderChangesUseCaseProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public ValidateOrderDeliveryViewModel get() {
    // Every call returns a new view model. The nine providers are asked left to right, so if one
    // throws, the providers before it have already been asked and no view model is made.
    return newInstance(orderManagerProvider.get(), resourceProviderProvider.get(), prefsManagerProvider.get(), profileManagerProvider.get(), storageManagerProvider.get(), rateAppUtilProvider.get(), deliveryBoyPositionFirebaseListenerProvider.get(), orderChangesUseCaseProvider.get(), notificationsManagerProvider.get());
  }

  /**
   * A static entry point that returns a new factory holding the given providers, the same result
   * as the constructor.
   */
  public static ValidateOrderDeliveryViewModel_Factory create(Provider<OrderManager> orderManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<RateAppUtil> rateAppUtilProvider, Provider<DeliveryBoyPositionListener> deliveryBoyPositionFirebaseListenerProvider, Provider<ObserveOrderChangesUseCase> orderChangesUseCaseProvider, Provider<BaseCustomNotificationsManager> notificationsManagerProvider) {
    return new ValidateOrderDeliveryViewModel_Factory(orderManagerProvider, resourceProviderProvider, prefsManagerProvider, profileManagerProvider, storageManagerProvider, rateAppUtilProvider, deliveryBoyPositionFirebaseListenerProvider, orderChangesUseCaseProvider, notificationsManagerProvider);
  }

  /**
   * Creates the view model straight from nine ready dependencies, bypassing the providers.
   */
  public static ValidateOrderDeliveryViewModel newInstance(OrderManager orderManager, ResourceProvider resourceProvider, AppPreferences prefsManager, ProfileManager profileManager, BillStorage storageManager, RateAppUtil rateAppUtil, DeliveryBoyPositionListener deliveryBoyPositionFirebaseListener, ObserveOrderChangesUseCase orderChangesUseCase, BaseCustomNotificationsManager notificationsManager) {
    return new ValidateOrderDeliveryViewModel(orderManager, resourceProvider, prefsManager, profileManager, storageManager, rateAppUtil, deliveryBoyPositionFirebaseListener, orderChangesUseCase, notificationsManager);
  }
}
