package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import com.google.gson.Gson;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import javax.inject.Provider;

/**
 * Builds FraudPreventionController for Dagger from five providers: Gson, EncryptionKeyApi,
 * EncryptDataUtil, AppPreferences and Context. get draws one value from each provider on every
 * call and passes them to newInstance, so each call constructs a new controller. create only wraps
 * the providers, and newInstance builds a controller directly from values.
 */
public final class FraudPreventionController_Factory implements Factory<FraudPreventionController> {
  private final Provider<Gson> gsonProvider;
  private final Provider<EncryptionKeyApi> servicesProvider;
  private final Provider<EncryptDataUtil> encryptUtilProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<Context> contextProvider;

  public FraudPreventionController_Factory(Provider<Gson> gsonProvider, Provider<EncryptionKeyApi> servicesProvider, Provider<EncryptDataUtil> encryptUtilProvider, Provider<AppPreferences> prefsManagerProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.servicesProvider = servicesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FraudPreventionController get() {
    // Providers are read in constructor-argument order. Each call asks every provider again, so
    // how the dependencies are shared depends on how those providers are bound.
    return newInstance(gsonProvider.get(), servicesProvider.get(), encryptUtilProvider.get(), prefsManagerProvider.get(), contextProvider.get());
  }

  public static FraudPreventionController_Factory create(Provider<Gson> gsonProvider, Provider<EncryptionKeyApi> servicesProvider, Provider<EncryptDataUtil> encryptUtilProvider, Provider<AppPreferences> prefsManagerProvider, Provider<Context> contextProvider) {
    return new FraudPreventionController_Factory(gsonProvider, servicesProvider, encryptUtilProvider, prefsManagerProvider, contextProvider);
  }

  public static FraudPreventionController newInstance(Gson gson, EncryptionKeyApi services, EncryptDataUtil encryptUtil, AppPreferences prefsManager, Context context) {
    // The argument order here must match the controller's constructor: gson, services,
    // encryptUtil, prefsManager, context.
    return new FraudPreventionController(gson, services, encryptUtil, prefsManager, context);
  }
}
