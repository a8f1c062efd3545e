/*
 * Dagger factory for ProductApi: get() takes one ProductsApi and one CatalogApi from its providers
 * on every call and builds a new ProductApi from them, so any sharing of instances is up to the
 * providers. newInstance does the same from ready values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductApi_Factory implements Factory<ProductApi> {
  private final Provider<ProductsApi> productsApiProvider;
  private final Provider<CatalogApi> catalogApiProvider;

  public ProductApi_Factory(Provider<ProductsApi> productsApiProvider, Provider<CatalogApi> catalogApiProvider) {
    this.productsApiProvider = productsApiProvider;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override
  public ProductApi get() {
    return newInstance(productsApiProvider.get(), catalogApiProvider.get());
  }

  public static ProductApi_Factory create(Provider<ProductsApi> productsApiProvider, Provider<CatalogApi> catalogApiProvider) {
    return new ProductApi_Factory(productsApiProvider, catalogApiProvider);
  }

  public static ProductApi newInstance(ProductsApi productsApi, CatalogApi catalogApi) {
    return new ProductApi(productsApi, catalogApi);
  }
}
