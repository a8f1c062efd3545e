/*
 * Lets Dagger construct FlowProductViewModel from fourteen dependencies. They are the notification
 * and local notification managers, resources, preferences, profile, bill storage and analytics,
 * plus seven product-flow use cases, the price experiment among them. create() stores one Provider
 * for each. get() resolves them all and passes the results to newInstance, which forwards them
 * unchanged to the view model, and the view model hands them straight to BaseFlowProductViewModel.
 * No instance is cached here, so every get() yields a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import javax.inject.Provider;

public final class FlowProductViewModel_Factory implements Factory<FlowProductViewModel> {
  /**
   * One Provider for each constructor parameter of FlowProductViewModel, in the same order. The
   * factory holds providers rather than instances so each value is fetched only when get() runs. A
   * dependency can therefore be created lazily, or once per call, according to its binding.
   */
  private final Provider<CustomNotificationsManager> notificationManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;
  private final Provider<NotificationDispatcher> localNotificationManagerProvider;
  private final Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
  private final Provider<AddProductUseCase> addProductUseCaseProvider;
  private final Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
  private final Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider;
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  /**
   * Only stores the fourteen providers. Nothing is resolved here, so building the factory does not
   * create any manager or use case.
   */
  public FlowProductViewModel_Factory(Provider<CustomNotificationsManager> notificationManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<AddProductUseCase> addProductUseCaseProvider, Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider, Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
    this.checkProductServiceUseCaseProvider = checkProductServiceUseCaseProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.replaceProductForWhimUseCaseProvider = replaceProductForWhimUseCaseProvider;
    this.replaceWhimUseCaseProvider = replaceWhimUseCaseProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public FlowProductViewModel get() {
    // Resolves the providers left to right in parameter order, then builds the view model; if any
    // provider throws, no view model is created. Because every call asks each provider again, two
    // view models share a dependency only when its binding in the component is scoped; unscoped
    // dependencies are fresh for each view model.
    return newInstance(notificationManagerProvider.get(), resourceProviderProvider.get(), prefsManagerProvider.get(), profileManagerProvider.get(), storageManagerProvider.get(), valvavanAnalyticsManagerProvider.get(), localNotificationManagerProvider.get(), checkProductServiceUseCaseProvider.get(), observeOrderChangesUseCaseProvider.get(), addProductUseCaseProvider.get(), replaceProductForWhimUseCaseProvider.get(), replaceWhimUseCaseProvider.get(), mustShowTutorialUseCaseProvider.get(), showProductPriceExperimentProvider.get());
  }

  /**
   * Static equivalent of the constructor; it likewise resolves nothing.
   */
  public static FlowProductViewModel_Factory create(Provider<CustomNotificationsManager> notificationManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<AddProductUseCase> addProductUseCaseProvider, Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider, Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new FlowProductViewModel_Factory(notificationManagerProvider, resourceProviderProvider, prefsManagerProvider, profileManagerProvider, storageManagerProvider, valvavanAnalyticsManagerProvider, localNotificationManagerProvider, checkProductServiceUseCaseProvider, observeOrderChangesUseCaseProvider, addProductUseCaseProvider, replaceProductForWhimUseCaseProvider, replaceWhimUseCaseProvider, mustShowTutorialUseCaseProvider, showProductPriceExperimentProvider);
  }

  /**
   * Builds the view model from ready instances, with no Dagger involved. The fourteen parameter
   * types are all different, so arguments passed in the wrong order fail to compile instead of
   * silently swapping dependencies. Adding a parameter to FlowProductViewModel means updating this
   * method, the constructor, create(), get() and the field list together.
   */
  public static FlowProductViewModel newInstance(CustomNotificationsManager notificationManager, ResourceProvider resourceProvider, AppPreferences prefsManager, ProfileManager profileManager, BillStorage storageManager, TenderoAnalyticsEvents valvavanAnalyticsManager, NotificationDispatcher localNotificationManager, CheckProductServiceUseCase checkProductServiceUseCase, ObserveOrderChangesUseCase observeOrderChangesUseCase, AddProductUseCase addProductUseCase, ReplaceProductForWhimUseCase replaceProductForWhimUseCase, ReplaceWhimUseCase replaceWhimUseCase, MustShowTutorialUseCase mustShowTutorialUseCase, ShowProductPriceExperiment showProductPriceExperiment) {
    // FlowProductViewModel passes every argument to BaseFlowProductViewModel in this same order,
    // so the view model's behaviour comes entirely from the base class.
    return new FlowProductViewModel(notificationManager, resourceProvider, prefsManager, profileManager, storageManager, valvavanAnalyticsManager, localNotificationManager, checkProductServiceUseCase, observeOrderChangesUseCase, addProductUseCase, replaceProductForWhimUseCase, replaceWhimUseCase, mustShowTutorialUseCase, showProductPriceExperiment);
  }
}
