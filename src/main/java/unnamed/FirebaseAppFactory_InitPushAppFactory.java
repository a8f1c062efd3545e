/*
 * Hands Dagger the FirebaseApp returned by the module's initPushApp, fed the same two dependencies
 * as getDefaultApp: a Context and an EnvironmentConfigProvider. Each get() resolves both providers
 * in that order and keeps nothing between calls, so any sharing of the app comes from the module
 * or the component's scoping.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

public final class FirebaseAppFactory_InitPushAppFactory implements Factory<FirebaseApp> {
  private final FirebaseAppFactory module;
  private final Provider<Context> contextProvider;
  private final Provider<EnvironmentConfigProvider> envProvider;

  public FirebaseAppFactory_InitPushAppFactory(FirebaseAppFactory module, Provider<Context> contextProvider, Provider<EnvironmentConfigProvider> envProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.envProvider = envProvider;
  }

  @Override
  public FirebaseApp get() {
    return initPushApp(module, contextProvider.get(), envProvider.get());
  }

  public static FirebaseAppFactory_InitPushAppFactory create(FirebaseAppFactory module, Provider<Context> contextProvider, Provider<EnvironmentConfigProvider> envProvider) {
    return new FirebaseAppFactory_InitPushAppFactory(module, contextProvider, envProvider);
  }

  public static FirebaseApp initPushApp(FirebaseAppFactory instance, Context context, EnvironmentConfigProvider env) {
    // A null from initPushApp becomes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.initPushApp(context, env));
  }
}
