/*
 * Builds a FirebaseApp for Dagger from an Android Context and an EnvironmentConfigProvider,
 * leaving the construction itself to the module's getDefaultApp. Each get() resolves the context
 * before the environment, so both exist before the module runs. Nothing is kept between calls;
 * whether repeated calls see one app depends on the module and the component's scoping.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

public final class FirebaseAppFactory_GetDefaultAppFactory implements Factory<FirebaseApp> {
  private final FirebaseAppFactory module;
  private final Provider<Context> contextProvider;
  private final Provider<EnvironmentConfigProvider> envProvider;

  public FirebaseAppFactory_GetDefaultAppFactory(FirebaseAppFactory module, Provider<Context> contextProvider, Provider<EnvironmentConfigProvider> envProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.envProvider = envProvider;
  }

  @Override
  public FirebaseApp get() {
    return getDefaultApp(module, contextProvider.get(), envProvider.get());
  }

  public static FirebaseAppFactory_GetDefaultAppFactory create(FirebaseAppFactory module, Provider<Context> contextProvider, Provider<EnvironmentConfigProvider> envProvider) {
    return new FirebaseAppFactory_GetDefaultAppFactory(module, contextProvider, envProvider);
  }

  public static FirebaseApp getDefaultApp(FirebaseAppFactory instance, Context context, EnvironmentConfigProvider env) {
    // When the module returns null, this throws a NullPointerException, so get() never hands null
    // to the classes that depend on the app.
    return Preconditions.checkNotNullFromProvides(instance.getDefaultApp(context, env));
  }
}
