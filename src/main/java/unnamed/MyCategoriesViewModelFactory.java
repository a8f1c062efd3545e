/*
 * Builds a MyCategoriesViewModel from three providers. get calls each provider's get every time,
 * so each view model receives whatever instances those providers hand out. newInstance builds one
 * straight from dependencies already in hand, and create only wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.MyCategoriesViewModel;

public final class MyCategoriesViewModelFactory implements Factory<MyCategoriesViewModel> {
  /**
   * Despite its name, this supplies ShopperAnalytics, which the view model receives as its first
   * argument.
   */
  private final Provider<ShopperAnalytics> repositoryProvider;

  /**
   * Despite its name, this supplies ProductCategoriesApi, the view model's second argument.
   */
  private final Provider<ProductCategoriesApi> useCaseProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public MyCategoriesViewModelFactory(Provider<ShopperAnalytics> repositoryProvider,
      Provider<ProductCategoriesApi> useCaseProvider, Provider<ProfileManager> profileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MyCategoriesViewModelFactory create(
      Provider<ShopperAnalytics> repositoryProvider, Provider<ProductCategoriesApi> useCaseProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new MyCategoriesViewModelFactory(repositoryProvider, useCaseProvider, profileManagerProvider);
  }

  public static MyCategoriesViewModel newInstance(ShopperAnalytics repository,
      ProductCategoriesApi useCase, ProfileManager profileManager) {
    return new MyCategoriesViewModel(repository, useCase, profileManager);
  }

  @Override
  public MyCategoriesViewModel get() {
    // Arguments follow the view model constructor's order: analytics, then the categories API,
    // then the profile manager.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), profileManagerProvider.get());
  }
}
