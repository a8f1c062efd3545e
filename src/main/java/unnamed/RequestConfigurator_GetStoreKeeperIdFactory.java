/*
 * Supplies the CacheEntry returned by RequestConfigurator.getStoreKeeperId, using only the module
 * it holds. Each get goes through the static method, which throws NullPointerException instead of
 * passing on a null from the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestConfigurator_GetStoreKeeperIdFactory implements Factory<CacheEntry> {
  private final RequestConfigurator module;

  public RequestConfigurator_GetStoreKeeperIdFactory(RequestConfigurator module) {
    this.module = module;
  }

  @Override
  public CacheEntry get() {
    return getStoreKeeperId(module);
  }

  public static RequestConfigurator_GetStoreKeeperIdFactory create(RequestConfigurator module) {
    return new RequestConfigurator_GetStoreKeeperIdFactory(module);
  }

  public static CacheEntry getStoreKeeperId(RequestConfigurator instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStoreKeeperId());
  }
}
