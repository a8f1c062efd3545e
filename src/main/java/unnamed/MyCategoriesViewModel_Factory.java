/*
 * Builds MyCategoriesViewModel instances for injection from three providers. The providers are
 * stored once at construction. Each get() asks all three for a value and passes them in
 * constructor order to newInstance, so every call yields a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.MyCategoriesViewModel;
import javax.inject.Provider;

public final class MyCategoriesViewModel_Factory implements Factory<MyCategoriesViewModel> {
  private final Provider<ShopperAnalytics> analyticsManagerProvider;
  private final Provider<ProductCategoriesApi> productCategoriesApiProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public MyCategoriesViewModel_Factory(Provider<ShopperAnalytics> analyticsManagerProvider, Provider<ProductCategoriesApi> productCategoriesApiProvider, Provider<ProfileManager> profileManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.productCategoriesApiProvider = productCategoriesApiProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public MyCategoriesViewModel get() {
    // The providers are read in the order of MyCategoriesViewModel's constructor parameters:
    // analytics first, the categories API second, the profile manager third.
    return newInstance(analyticsManagerProvider.get(), productCategoriesApiProvider.get(), profileManagerProvider.get());
  }

  public static MyCategoriesViewModel_Factory create(Provider<ShopperAnalytics> analyticsManagerProvider, Provider<ProductCategoriesApi> productCategoriesApiProvider, Provider<ProfileManager> profileManagerProvider) {
    return new MyCategoriesViewModel_Factory(analyticsManagerProvider, productCategoriesApiProvider, profileManagerProvider);
  }

  /**
   * Constructs the view model directly, without providers, for callers that already hold the three
   * dependencies.
   */
  public static MyCategoriesViewModel newInstance(ShopperAnalytics analyticsManager, ProductCategoriesApi productCategoriesApi, ProfileManager profileManager) {
    return new MyCategoriesViewModel(analyticsManager, productCategoriesApi, profileManager);
  }
}
