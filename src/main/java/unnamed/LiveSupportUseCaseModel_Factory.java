/*
 * Builds a LiveSupportUseCaseModel from ObserveOrderChangesUseCase, LastTypificationDialogUseCase
 * and PreventBadTypificationDialogUseCase values. The constructor or create stores the three
 * providers. get() draws one value from each, in that order, and hands them to newInstance, which
 * calls the model's constructor directly. Nothing is cached, so each get() returns a new model;
 * whether the use cases themselves are new each time is up to their providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.viewModels.support.live.LastTypificationDialogUseCase;
import com.valvavan.rennenia.viewModels.support.live.PreventBadTypificationDialogUseCase;
import javax.inject.Provider;

public final class LiveSupportUseCaseModel_Factory implements Factory<LiveSupportUseCaseModel> {
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
  private final Provider<LastTypificationDialogUseCase> lastTypificationDialogProvider;
  private final Provider<PreventBadTypificationDialogUseCase> preventBadTypificationDialogUseCaseProvider;

  public LiveSupportUseCaseModel_Factory(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<LastTypificationDialogUseCase> lastTypificationDialogProvider, Provider<PreventBadTypificationDialogUseCase> preventBadTypificationDialogUseCaseProvider) {
    this.observeOrderChangesProvider = observeOrderChangesProvider;
    this.lastTypificationDialogProvider = lastTypificationDialogProvider;
    this.preventBadTypificationDialogUseCaseProvider = preventBadTypificationDialogUseCaseProvider;
  }

  @Override
  public LiveSupportUseCaseModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order the
    // constructor lists them, and an exception from one leaves the later ones unasked.
    return newInstance(observeOrderChangesProvider.get(), lastTypificationDialogProvider.get(), preventBadTypificationDialogUseCaseProvider.get());
  }

  public static LiveSupportUseCaseModel_Factory create(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<LastTypificationDialogUseCase> lastTypificationDialogProvider, Provider<PreventBadTypificationDialogUseCase> preventBadTypificationDialogUseCaseProvider) {
    return new LiveSupportUseCaseModel_Factory(observeOrderChangesProvider, lastTypificationDialogProvider, preventBadTypificationDialogUseCaseProvider);
  }

  public static LiveSupportUseCaseModel newInstance(ObserveOrderChangesUseCase observeOrderChanges, LastTypificationDialogUseCase lastTypificationDialog, PreventBadTypificationDialogUseCase preventBadTypificationDialogUseCase) {
    return new LiveSupportUseCaseModel(observeOrderChanges, lastTypificationDialog, preventBadTypificationDialogUseCase);
  }
}
