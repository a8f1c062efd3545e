/*
 * Builds the help center's InboxViewModel from a PageSource provider. get() reads the provider and
 * passes the value to newInstance, which calls the constructor.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.InboxViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<PageSource> repositoryProvider;

  public InboxViewModel_Factory(Provider<PageSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxViewModel get() {
    // Every call returns a new view model around the current PageSource.
    return newInstance(repositoryProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<PageSource> repositoryProvider) {
    return new InboxViewModel_Factory(repositoryProvider);
  }

  public static InboxViewModel newInstance(PageSource repository) {
    return new InboxViewModel(repository);
  }
}
