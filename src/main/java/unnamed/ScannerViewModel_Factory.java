/*
 * Dagger factory for ScannerViewModel, holding five providers and building a new view model from
 * their values on each get. create wraps the providers in a new factory. newInstance calls the
 * view model's constructor with the values in the same order.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;
import com.valvavan.rennenia.viewModels.scan.ScannerViewModel;
import javax.inject.Provider;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  /**
   * Names follow the view model's parameters, not the types: scannerApiProvider yields a
   * ProductRepository and splitProvider an ExperimentService.
   */
  private final Provider<ProductRepository> scannerApiProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ExperimentService> splitProvider;
  private final Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public ScannerViewModel_Factory(Provider<ProductRepository> scannerApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ExperimentService> splitProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    this.scannerApiProvider = scannerApiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.splitProvider = splitProvider;
    this.showProductPriceExperimentProvider = showProductPriceExperimentProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Each provider is asked once per call, in field order. The scoping of the providers decides
    // whether instances are shared.
    return newInstance(scannerApiProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get(), splitProvider.get(), showProductPriceExperimentProvider.get());
  }

  public static ScannerViewModel_Factory create(Provider<ProductRepository> scannerApiProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider, Provider<ProfileManager> profileManagerProvider, Provider<ExperimentService> splitProvider, Provider<ShowProductPriceExperiment> showProductPriceExperimentProvider) {
    return new ScannerViewModel_Factory(scannerApiProvider, analyticsManagerProvider, profileManagerProvider, splitProvider, showProductPriceExperimentProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers. The order must
   * stay that of ScannerViewModel's constructor.
   */
  public static ScannerViewModel newInstance(ProductRepository scannerApi, TenderoAnalyticsEvents analyticsManager, ProfileManager profileManager, ExperimentService split, ShowProductPriceExperiment showProductPriceExperiment) {
    return new ScannerViewModel(scannerApi, analyticsManager, profileManager, split, showProductPriceExperiment);
  }
}
