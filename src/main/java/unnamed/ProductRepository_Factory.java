/*
 * Supplies ProductRepository objects to Dagger: get reads the ScannerApi Provider on each call and
 * passes the value to newInstance, which calls the constructor, so every get yields a new
 * repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ScannerApi> scannerApiProvider;

  public ProductRepository_Factory(Provider<ScannerApi> scannerApiProvider) {
    this.scannerApiProvider = scannerApiProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(scannerApiProvider.get());
  }

  public static ProductRepository_Factory create(Provider<ScannerApi> scannerApiProvider) {
    return new ProductRepository_Factory(scannerApiProvider);
  }

  public static ProductRepository newInstance(ScannerApi scannerApi) {
    return new ProductRepository(scannerApi);
  }
}
