/*
 * Dagger factory for ProductCategoriesApi: each get() takes a CategoryApi from the provider and
 * builds a new instance, create wraps a provider, and newInstance builds one from a ready
 * CategoryApi.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductCategoriesApi_Factory implements Factory<ProductCategoriesApi> {
  private final Provider<CategoryApi> categoryApiProvider;

  public ProductCategoriesApi_Factory(Provider<CategoryApi> categoryApiProvider) {
    this.categoryApiProvider = categoryApiProvider;
  }

  @Override
  public ProductCategoriesApi get() {
    return newInstance(categoryApiProvider.get());
  }

  public static ProductCategoriesApi_Factory create(Provider<CategoryApi> categoryApiProvider) {
    return new ProductCategoriesApi_Factory(categoryApiProvider);
  }

  public static ProductCategoriesApi newInstance(CategoryApi categoryApi) {
    return new ProductCategoriesApi(categoryApi);
  }
}
