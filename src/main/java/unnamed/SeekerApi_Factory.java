/*
 * Builds a new SeekerApi on each get around whatever SeekerServices the held provider returns at
 * that moment. The create method and the constructor only store the provider. newInstance builds
 * one from an instance the caller already has.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.network.controllers.SeekerApi;
import javax.inject.Provider;

public final class SeekerApi_Factory implements Factory<SeekerApi> {
  private final Provider<SeekerServices> seekerServicesProvider;

  public SeekerApi_Factory(Provider<SeekerServices> seekerServicesProvider) {
    this.seekerServicesProvider = seekerServicesProvider;
  }

  @Override
  public SeekerApi get() {
    return newInstance(seekerServicesProvider.get());
  }

  public static SeekerApi_Factory create(Provider<SeekerServices> seekerServicesProvider) {
    return new SeekerApi_Factory(seekerServicesProvider);
  }

  public static SeekerApi newInstance(SeekerServices seekerServices) {
    return new SeekerApi(seekerServices);
  }
}
