/*
 * Builds an UploadAndReportBillUseCase from five providers: bill storage, resources, preferences,
 * profile and orders. The factory only stores the providers and asks none of them until get()
 * runs, so its dependencies can be created later than the factory. get() draws one value from each
 * provider and hands all five to newInstance, which passes them to the constructor in the same
 * order.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.UploadAndReportBillUseCase;
import javax.inject.Provider;

public final class UploadAndReportBillUseCase_Factory implements Factory<UploadAndReportBillUseCase> {
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<OrderManager> orderManagerProvider;

  public UploadAndReportBillUseCase_Factory(Provider<BillStorage> storageManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<OrderManager> orderManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public UploadAndReportBillUseCase get() {
    // Each call yields a new use case. The five providers are asked left to right, and an
    // exception from any one of them stops construction.
    return newInstance(storageManagerProvider.get(), resourceProviderProvider.get(), prefsManagerProvider.get(), profileManagerProvider.get(), orderManagerProvider.get());
  }

  public static UploadAndReportBillUseCase_Factory create(Provider<BillStorage> storageManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> prefsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<OrderManager> orderManagerProvider) {
    return new UploadAndReportBillUseCase_Factory(storageManagerProvider, resourceProviderProvider, prefsManagerProvider, profileManagerProvider, orderManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case without providers;
   * the parameter order matches the constructor's.
   */
  public static UploadAndReportBillUseCase newInstance(BillStorage storageManager, ResourceProvider resourceProvider, AppPreferences prefsManager, ProfileManager profileManager, OrderManager orderManager) {
    return new UploadAndReportBillUseCase(storageManager, resourceProvider, prefsManager, profileManager, orderManager);
  }
}
