/*
 * Dagger factory that assembles an UploadAndReportBillUseCase from five providers. The constructor
 * and newInstance only store them. get() resolves each provider once per call and passes the
 * values to newUseCase in the order the use case constructor takes them. Several field names do
 * not match the types they provide, so go by the type parameter when wiring or reordering.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.UploadAndReportBillUseCase;

public final class UploadAndReportBillUseCaseFactory implements Factory<UploadAndReportBillUseCase> {
  private final Provider<BillStorage> billStorageProvider;

  /**
   * Despite its name, this supplies a ResourceProvider, passed as the use case's second argument.
   */
  private final Provider<ResourceProvider> billReportingServiceProvider;

  /**
   * Despite its name, this supplies an AppPreferences, passed as the third argument.
   */
  private final Provider<AppPreferences> receiptParserProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  public UploadAndReportBillUseCaseFactory(Provider<BillStorage> billStorageProvider,
      Provider<ResourceProvider> billReportingServiceProvider,
      Provider<AppPreferences> receiptParserProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.billStorageProvider = billStorageProvider;
    this.billReportingServiceProvider = billReportingServiceProvider;
    this.receiptParserProvider = receiptParserProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  public static UploadAndReportBillUseCaseFactory newInstance(
      Provider<BillStorage> billStorageProvider,
      Provider<ResourceProvider> billReportingServiceProvider,
      Provider<AppPreferences> receiptParserProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new UploadAndReportBillUseCaseFactory(billStorageProvider, billReportingServiceProvider, receiptParserProvider, profileManagerProvider, orderManagerProvider);
  }

  public static UploadAndReportBillUseCase newUseCase(BillStorage storageManager,
      ResourceProvider resourceProvider, AppPreferences prefsManager, ProfileManager profileManager,
      OrderManager orderManager) {
    // Argument order must stay: storage, resources, preferences, profile manager, order manager.
    return new UploadAndReportBillUseCase(storageManager, resourceProvider, prefsManager, profileManager, orderManager);
  }

  @Override
  public UploadAndReportBillUseCase get() {
    // A new use case object is built on every get(); sharing of its dependencies depends on each
    // provider's scope.
    return newUseCase(billStorageProvider.get(), billReportingServiceProvider.get(), receiptParserProvider.get(), profileManagerProvider.get(), orderManagerProvider.get());
  }
}
