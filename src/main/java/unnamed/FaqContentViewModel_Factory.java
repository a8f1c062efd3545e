/*
 * Dagger factory that builds a new FaqContentViewModel on every get, from the ContentRepository
 * its provider returns at that moment; newInstance lets callers skip the provider and pass a
 * repository directly.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.FaqContentViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqContentViewModel_Factory implements Factory<FaqContentViewModel> {
  private final Provider<ContentRepository> controllerProvider;

  public FaqContentViewModel_Factory(Provider<ContentRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FaqContentViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static FaqContentViewModel_Factory create(Provider<ContentRepository> controllerProvider) {
    return new FaqContentViewModel_Factory(controllerProvider);
  }

  public static FaqContentViewModel newInstance(ContentRepository controller) {
    return new FaqContentViewModel(controller);
  }
}
