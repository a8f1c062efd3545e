/*
 * Builds ReviewChangeViewModel instances for Dagger from twelve Providers held in fields. get
 * resolves each provider and passes the values to newInstance, which calls the view model's
 * constructor in a fixed argument order. create is the static entry point that wraps the providers
 * in a new factory. The factory keeps no other state, and each get returns a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import javax.inject.Provider;

public final class ReviewChangeViewModel_Factory implements Factory<ReviewChangeViewModel> {
  /**
   * The providers are kept in the constructor's order, which is also newInstance's parameter order
   * and the view model constructor's.
   */
  private final Provider<ConfirmProductChangeUseCase> confirmProductChangeProvider;
  private final Provider<OrderManager> orderManagerProvider;
  /**
   * Field names do not always follow the types. This field yields TenderoAnalyticsEvents, and
   * localNotificationManagerProvider yields NotificationDispatcher, so match by type when changing
   * the wiring.
   */
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<CustomNotificationsManager> notificationManagerProvider;
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
  private final Provider<NotificationDispatcher> localNotificationManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * This is the twelfth and last dependency. Adding one means adding a field, a constructor
   * parameter, a create parameter and a newInstance argument, all in the same position.
   */
  private final Provider<ContactUserProvider> contactUserProviderProvider;

  /**
   * Only stores the providers. None of them is called until get, so building the factory creates
   * no dependency.
   */
  public ReviewChangeViewModel_Factory(Provider<ConfirmProductChangeUseCase> confirmProductChangeProvider, Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CustomNotificationsManager> notificationManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProductManager> productManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider, Provider<ProfileManager> profileManagerProvider, Provider<ContactUserProvider> contactUserProviderProvider) {
    this.confirmProductChangeProvider = confirmProductChangeProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.productManagerProvider = productManagerProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactUserProviderProvider = contactUserProviderProvider;
  }

  /**
   * Satisfies Factory, which is itself a Provider, so callers obtain the view model through get.
   */
  @Override
  public ReviewChangeViewModel get() {
    // Calls every provider once per get, in field order. Whether the resulting managers and use
    // cases are shared between view models depends on how each provider is scoped, not on this
    // factory.
    return newInstance(confirmProductChangeProvider.get(), orderManagerProvider.get(), analyticsManagerProvider.get(), observeOrderChangesProvider.get(), notificationManagerProvider.get(), mustShowTutorialUseCaseProvider.get(), localNotificationManagerProvider.get(), resourceProviderProvider.get(), productManagerProvider.get(), showProductPriceExperimentProvider.get(), profileManagerProvider.get(), contactUserProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ReviewChangeViewModel_Factory create(Provider<ConfirmProductChangeUseCase> confirmProductChangeProvider, Provider<OrderManager> orderManagerProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CustomNotificationsManager> notificationManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProductManager> productManagerProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider, Provider<ProfileManager> profileManagerProvider, Provider<ContactUserProvider> contactUserProviderProvider) {
    return new ReviewChangeViewModel_Factory(confirmProductChangeProvider, orderManagerProvider, analyticsManagerProvider, observeOrderChangesProvider, notificationManagerProvider, mustShowTutorialUseCaseProvider, localNotificationManagerProvider, resourceProviderProvider, productManagerProvider, showProductPriceExperimentProvider, profileManagerProvider, contactUserProviderProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers. The argument order
   * is the view model constructor's.
   */
  public static ReviewChangeViewModel newInstance(ConfirmProductChangeUseCase confirmProductChange, OrderManager orderManager, TenderoAnalyticsEvents analyticsManager, ObserveOrderChangesUseCase observeOrderChanges, CustomNotificationsManager notificationManager, MustShowTutorialUseCase mustShowTutorialUseCase, NotificationDispatcher localNotificationManager, ResourceProvider resourceProvider, ProductManager productManager, ShowProductPriceExperiment showProductPriceExperiment, ProfileManager profileManager, ContactUserProvider contactUserProvider) {
    return new ReviewChangeViewModel(confirmProductChange, orderManager, analyticsManager, observeOrderChanges, notificationManager, mustShowTutorialUseCase, localNotificationManager, resourceProvider, productManager, showProductPriceExperiment, profileManager, contactUserProvider);
  }
}
