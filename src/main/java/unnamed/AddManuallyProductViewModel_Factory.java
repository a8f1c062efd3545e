/*
 * Dagger factory that builds an AddManuallyProductViewModel from seven providers. The constructor
 * or create stores the providers. Each get call asks every provider for a value in constructor
 * order and passes the values to newInstance, so every call makes a new view model. Whether the
 * dependencies are new as well depends on their providers. newInstance can also be called directly
 * with ready instances.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.AddWhimUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import javax.inject.Provider;

public final class AddManuallyProductViewModel_Factory implements Factory<AddManuallyProductViewModel> {
  /**
   * The providers are kept rather than values, so each dependency is resolved when get runs.
   */
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<AddWhimUseCase> addWhimUseCaseProvider;
  private final Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
  private final Provider<BillStorage> storageManagerProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;

  /**
   * The parameter order is the order in which get passes the values to the view model constructor.
   */
  public AddManuallyProductViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<AddWhimUseCase> addWhimUseCaseProvider, Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider, Provider<BillStorage> storageManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.addWhimUseCaseProvider = addWhimUseCaseProvider;
    this.replaceProductForWhimUseCaseProvider = replaceProductForWhimUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
  }

  @Override
  public AddManuallyProductViewModel get() {
    // The providers are queried left to right. One that throws stops construction before the view
    // model exists.
    return newInstance(prefsManagerProvider.get(), addWhimUseCaseProvider.get(), replaceProductForWhimUseCaseProvider.get(), storageManagerProvider.get(), resourceProviderProvider.get(), profileManagerProvider.get(), observeOrderChangesUseCaseProvider.get());
  }

  public static AddManuallyProductViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<AddWhimUseCase> addWhimUseCaseProvider, Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider, Provider<BillStorage> storageManagerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileManager> profileManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider) {
    // This does the same as the public constructor.
    return new AddManuallyProductViewModel_Factory(prefsManagerProvider, addWhimUseCaseProvider, replaceProductForWhimUseCaseProvider, storageManagerProvider, resourceProviderProvider, profileManagerProvider, observeOrderChangesUseCaseProvider);
  }

  public static AddManuallyProductViewModel newInstance(AppPreferences prefsManager, AddWhimUseCase addWhimUseCase, ReplaceProductForWhimUseCase replaceProductForWhimUseCase, BillStorage storageManager, ResourceProvider resourceProvider, ProfileManager profileManager, ObserveOrderChangesUseCase observeOrderChangesUseCase) {
    // This skips the providers: the caller passes every dependency, in constructor order.
    return new AddManuallyProductViewModel(prefsManager, addWhimUseCase, replaceProductForWhimUseCase, storageManager, resourceProvider, profileManager, observeOrderChangesUseCase);
  }
}
