/*
 * Dagger factory that builds a new ScanQRApi around the ScanApi taken from its single provider
 * each time get is called. create and newInstance are the static forms.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanQRApi_Factory implements Factory<ScanQRApi> {
  private final Provider<ScanApi> scanApiProvider;

  public ScanQRApi_Factory(Provider<ScanApi> scanApiProvider) {
    this.scanApiProvider = scanApiProvider;
  }

  @Override
  public ScanQRApi get() {
    return newInstance(scanApiProvider.get());
  }

  public static ScanQRApi_Factory create(Provider<ScanApi> scanApiProvider) {
    return new ScanQRApi_Factory(scanApiProvider);
  }

  public static ScanQRApi newInstance(ScanApi scanApi) {
    return new ScanQRApi(scanApi);
  }
}
