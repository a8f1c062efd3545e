/*
 * Assembles the OkHttp Authenticator. get() resolves five dependencies (a Context, AppPreferences,
 * RefreshTokenApi, FirebaseUserTracker and FirebaseChannelManager) and passes them, with the
 * AppModule, to provideAuthenticator. Each call of get() asks every provider again, so whether
 * those objects are shared depends on the providers themselves. The static helper forwards to the
 * module and throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import okhttp3.Authenticator;
import javax.inject.Provider;

public final class AppModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<RefreshTokenApi> authenticatorServicesProvider;
  private final Provider<FirebaseUserTracker> crashlyticsIdentityManagerProvider;
  private final Provider<FirebaseChannelManager> firebaseHandlerProvider;

  public AppModule_ProvideAuthenticatorFactory(AppModule module, Provider<Context> contextProvider, Provider<AppPreferences> prefsManagerProvider, Provider<RefreshTokenApi> authenticatorServicesProvider, Provider<FirebaseUserTracker> crashlyticsIdentityManagerProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorServicesProvider = authenticatorServicesProvider;
    this.crashlyticsIdentityManagerProvider = crashlyticsIdentityManagerProvider;
    this.firebaseHandlerProvider = firebaseHandlerProvider;
  }

  @Override
  public Authenticator get() {
    // The providers are called in constructor order: context, preferences, refresh API, user
    // tracker, then channel manager. Java evaluates arguments left to right, so an exception in an
    // earlier provider stops the later ones from being asked.
    return provideAuthenticator(module, contextProvider.get(), prefsManagerProvider.get(), authenticatorServicesProvider.get(), crashlyticsIdentityManagerProvider.get(), firebaseHandlerProvider.get());
  }

  public static AppModule_ProvideAuthenticatorFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppPreferences> prefsManagerProvider, Provider<RefreshTokenApi> authenticatorServicesProvider, Provider<FirebaseUserTracker> crashlyticsIdentityManagerProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider) {
    return new AppModule_ProvideAuthenticatorFactory(module, contextProvider, prefsManagerProvider, authenticatorServicesProvider, crashlyticsIdentityManagerProvider, firebaseHandlerProvider);
  }

  /**
   * The argument order must match the module method's parameters: context, prefsManager,
   * authenticatorServices, crashlyticsIdentityManager, firebaseHandler.
   */
  public static Authenticator provideAuthenticator(AppModule instance, Context context, AppPreferences prefsManager, RefreshTokenApi authenticatorServices, FirebaseUserTracker crashlyticsIdentityManager, FirebaseChannelManager firebaseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(context, prefsManager, authenticatorServices, crashlyticsIdentityManager, firebaseHandler));
  }
}
