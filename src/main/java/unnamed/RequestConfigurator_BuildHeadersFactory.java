/*
 * Provides okhttp3 Headers by delegating to RequestConfigurator.buildHeaders. get resolves the
 * three string providers and the preferences provider at call time, in argument order, and passes
 * them with the module to the static buildHeaders. That method rejects a null result from the
 * module. A null therefore surfaces as a NullPointerException when the headers are requested,
 * instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Headers;
import javax.inject.Provider;

public final class RequestConfigurator_BuildHeadersFactory implements Factory<Headers> {
  private final RequestConfigurator module;
  private final Provider<String> appsFlyerIdProvider;
  private final Provider<String> firebaseAppIdProvider;
  private final Provider<String> deviceUUIDProvider;
  private final Provider<AppPreferences> prefsManagerProvider;

  public RequestConfigurator_BuildHeadersFactory(RequestConfigurator module, Provider<String> appsFlyerIdProvider, Provider<String> firebaseAppIdProvider, Provider<String> deviceUUIDProvider, Provider<AppPreferences> prefsManagerProvider) {
    this.module = module;
    this.appsFlyerIdProvider = appsFlyerIdProvider;
    this.firebaseAppIdProvider = firebaseAppIdProvider;
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public Headers get() {
    // The three ids are all Provider<String> and are told apart only by position. Swapping two of
    // them in create's arguments would still compile and pass the wrong id into each buildHeaders
    // parameter.
    return buildHeaders(module, appsFlyerIdProvider.get(), firebaseAppIdProvider.get(), deviceUUIDProvider.get(), prefsManagerProvider.get());
  }

  public static RequestConfigurator_BuildHeadersFactory create(RequestConfigurator module, Provider<String> appsFlyerIdProvider, Provider<String> firebaseAppIdProvider, Provider<String> deviceUUIDProvider, Provider<AppPreferences> prefsManagerProvider) {
    return new RequestConfigurator_BuildHeadersFactory(module, appsFlyerIdProvider, firebaseAppIdProvider, deviceUUIDProvider, prefsManagerProvider);
  }

  public static Headers buildHeaders(RequestConfigurator instance, String appsFlyerId, String firebaseAppId, String deviceUUID, AppPreferences prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.buildHeaders(appsFlyerId, firebaseAppId, deviceUUID, prefsManager));
  }
}
