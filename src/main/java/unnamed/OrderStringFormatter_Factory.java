package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OrderStringFormatter objects for Dagger from a ResourceProvider provider; each get()
 * resolves it and constructs a new formatter.
 */
public final class OrderStringFormatter_Factory implements Factory<OrderStringFormatter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public OrderStringFormatter_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public OrderStringFormatter get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static OrderStringFormatter_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new OrderStringFormatter_Factory(resourceProviderProvider);
  }

  /**
   * Constructs from a ResourceProvider already in hand; get() takes this path.
   */
  public static OrderStringFormatter newInstance(ResourceProvider resourceProvider) {
    return new OrderStringFormatter(resourceProvider);
  }
}
