/*
 * Builds OrderChangeProductViewModel objects for dependency injection. It keeps one Provider for
 * each of the thirteen constructor arguments. Each get asks every provider for a value in
 * parameter order and passes the results to the view model's constructor through newInstance.
 * Whether a dependency is fresh or shared depends on its provider, but the view model itself is
 * new on each call. create builds the factory from the providers, and newInstance builds the view
 * model from values the caller already has, bypassing the providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import javax.inject.Provider;

public final class OrderChangeProductViewModel_Factory implements Factory<OrderChangeProductViewModel> {
  /**
   * Providers are stored in constructor parameter order, and get and newInstance depend on that
   * order matching the view model's constructor.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
  private final Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
  private final Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider;
  private final Provider<AddProductUseCase> addProductUseCaseProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider;
  private final Provider<NotificationDispatcher> localNotificationManagerProvider;
  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  public OrderChangeProductViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider, Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider, Provider<AddProductUseCase> addProductUseCaseProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    // The constructor only stores the thirteen providers and calls none of them, so building the
    // factory creates no dependency.
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.checkProductServiceUseCaseProvider = checkProductServiceUseCaseProvider;
    this.replaceProductForWhimUseCaseProvider = replaceProductForWhimUseCaseProvider;
    this.replaceWhimUseCaseProvider = replaceWhimUseCaseProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.valvavanAnalyticsManagerProvider = valvavanAnalyticsManagerProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public OrderChangeProductViewModel get() {
    // Each call asks all thirteen providers anew and builds a new view model, so two calls give
    // two view models even when the providers return shared values.
    return newInstance(resourceProviderProvider.get(), prefsManagerProvider.get(), observeOrderChangesProvider.get(), checkProductServiceUseCaseProvider.get(), replaceProductForWhimUseCaseProvider.get(), replaceWhimUseCaseProvider.get(), addProductUseCaseProvider.get(), profileManagerProvider.get(), storageManagerProvider.get(), valvavanAnalyticsManagerProvider.get(), localNotificationManagerProvider.get(), mustShowTutorialUseCaseProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static OrderChangeProductViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider, Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider, Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider, Provider<AddProductUseCase> addProductUseCaseProvider, Provider<ProfileManager> profileManagerProvider, Provider<BillStorage> storageManagerProvider, Provider<TenderoAnalyticsEvents> valvavanAnalyticsManagerProvider, Provider<NotificationDispatcher> localNotificationManagerProvider, Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    // Only wraps the providers; nothing is resolved until get is called on the returned factory.
    return new OrderChangeProductViewModel_Factory(resourceProviderProvider, prefsManagerProvider, observeOrderChangesProvider, checkProductServiceUseCaseProvider, replaceProductForWhimUseCaseProvider, replaceWhimUseCaseProvider, addProductUseCaseProvider, profileManagerProvider, storageManagerProvider, valvavanAnalyticsManagerProvider, localNotificationManagerProvider, mustShowTutorialUseCaseProvider, showProductPriceExperimentProvider);
  }

  public static OrderChangeProductViewModel newInstance(ResourceProvider resourceProvider, AppPreferences prefsManager, ObserveOrderChangesUseCase observeOrderChanges, CheckProductServiceUseCase checkProductServiceUseCase, ReplaceProductForWhimUseCase replaceProductForWhimUseCase, ReplaceWhimUseCase replaceWhimUseCase, AddProductUseCase addProductUseCase, ProfileManager profileManager, BillStorage storageManager, TenderoAnalyticsEvents valvavanAnalyticsManager, NotificationDispatcher localNotificationManager, MustShowTutorialUseCase mustShowTutorialUseCase, ShowProductPriceExperiment showProductPriceExperiment) {
    // The values go to the constructor unchanged and unchecked, so a null from a provider reaches
    // the view model as is.
    return new OrderChangeProductViewModel(resourceProvider, prefsManager, observeOrderChanges, checkProductServiceUseCase, replaceProductForWhimUseCase, replaceWhimUseCase, addProductUseCase, profileManager, storageManager, valvavanAnalyticsManager, localNotificationManager, mustShowTutorialUseCase, showProductPriceExperiment);
  }
}
