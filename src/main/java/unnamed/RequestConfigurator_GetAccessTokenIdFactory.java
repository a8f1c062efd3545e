/*
 * Provides a CacheEntry from RequestConfigurator.getAccessTokenId and needs no other dependency.
 * get calls the static method with the held module, and a null returned by the module becomes a
 * NullPointerException rather than an injected null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestConfigurator_GetAccessTokenIdFactory implements Factory<CacheEntry> {
  private final RequestConfigurator module;

  public RequestConfigurator_GetAccessTokenIdFactory(RequestConfigurator module) {
    this.module = module;
  }

  @Override
  public CacheEntry get() {
    return getAccessTokenId(module);
  }

  public static RequestConfigurator_GetAccessTokenIdFactory create(RequestConfigurator module) {
    return new RequestConfigurator_GetAccessTokenIdFactory(module);
  }

  public static CacheEntry getAccessTokenId(RequestConfigurator instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAccessTokenId());
  }
}
