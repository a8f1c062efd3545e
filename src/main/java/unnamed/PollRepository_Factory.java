/*
 * Dagger factory for PollRepository: get() asks the provider for a PollServices on every call and
 * builds a new repository, newInstance builds one directly from a given service, and create wraps
 * the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PollRepository_Factory implements Factory<PollRepository> {
  private final Provider<PollServices> pollServicesProvider;

  public PollRepository_Factory(Provider<PollServices> pollServicesProvider) {
    this.pollServicesProvider = pollServicesProvider;
  }

  @Override
  public PollRepository get() {
    return newInstance(pollServicesProvider.get());
  }

  public static PollRepository_Factory create(Provider<PollServices> pollServicesProvider) {
    return new PollRepository_Factory(pollServicesProvider);
  }

  public static PollRepository newInstance(PollServices pollServices) {
    return new PollRepository(pollServices);
  }
}
