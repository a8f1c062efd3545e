/*
 * Dagger factory that gives each get a new FaqViewModel built on the ContentRepository its
 * provider returns; create only wraps the provider, and newInstance builds from a given
 * repository.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.FaqViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<ContentRepository> controllerProvider;

  public FaqViewModel_Factory(Provider<ContentRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<ContentRepository> controllerProvider) {
    return new FaqViewModel_Factory(controllerProvider);
  }

  public static FaqViewModel newInstance(ContentRepository controller) {
    return new FaqViewModel(controller);
  }
}
