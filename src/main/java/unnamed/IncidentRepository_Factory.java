/*
 * Dagger Factory that builds IncidentRepository: get takes a CmsServices from the held provider
 * and passes it to newInstance, which calls the constructor, so each get makes a new repository;
 * create only wraps a provider in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IncidentRepository_Factory implements Factory<IncidentRepository> {
  private final Provider<CmsServices> cmsServicesProvider;

  public IncidentRepository_Factory(Provider<CmsServices> cmsServicesProvider) {
    this.cmsServicesProvider = cmsServicesProvider;
  }

  @Override
  public IncidentRepository get() {
    return newInstance(cmsServicesProvider.get());
  }

  public static IncidentRepository_Factory create(Provider<CmsServices> cmsServicesProvider) {
    return new IncidentRepository_Factory(cmsServicesProvider);
  }

  public static IncidentRepository newInstance(CmsServices cmsServices) {
    return new IncidentRepository(cmsServices);
  }
}
