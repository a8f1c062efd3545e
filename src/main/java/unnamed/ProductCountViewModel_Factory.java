/*
 * Dagger factory for ProductCountViewModel: one shared stateless factory instance whose get()
 * builds a new view model, which takes no dependencies, on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProductCountViewModel_Factory implements Factory<ProductCountViewModel> {
  private static final ProductCountViewModel_Factory INSTANCE = new ProductCountViewModel_Factory();

  @Override
  public ProductCountViewModel get() {
    return newInstance();
  }

  public static ProductCountViewModel_Factory create() {
    return INSTANCE;
  }

  public static ProductCountViewModel newInstance() {
    return new ProductCountViewModel();
  }
}
