package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.MyCategoriesViewModel;

/**
 * Each get() call resolves all three providers and builds a new MyCategoriesViewModel.
 */
public final class MyCategoriesViewModelFactory implements qz1<MyCategoriesViewModel> {
  private final hj5<ShopperAnalytics> repositoryProvider;

  private final hj5<CategoriesUseCase> useCaseProvider;

  private final hj5<ProfileManager> profileManagerProvider;

  public MyCategoriesViewModelFactory(hj5<ShopperAnalytics> repositoryProvider,
      hj5<CategoriesUseCase> useCaseProvider, hj5<ProfileManager> profileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MyCategoriesViewModelFactory create(
      hj5<ShopperAnalytics> repositoryProvider, hj5<CategoriesUseCase> useCaseProvider,
      hj5<ProfileManager> profileManagerProvider) {
    return new MyCategoriesViewModelFactory(repositoryProvider, useCaseProvider, profileManagerProvider);
  }

  /**
   * Builds the view model from ready instances without going through providers.
   */
  public static MyCategoriesViewModel newInstance(ShopperAnalytics repository,
      CategoriesUseCase useCase, ProfileManager profileManager) {
    return new MyCategoriesViewModel(repository, useCase, profileManager);
  }

  @Override
  public MyCategoriesViewModel get() {
    // The view model is not cached here, so any sharing depends on the providers.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), profileManagerProvider.get());
  }
}
