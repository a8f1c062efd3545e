/*
 * Supplies the app id string to Dagger. Each get() first resolves a FirebaseApp from the provider,
 * then asks the module to read the id from that app. The static getAppId lets a caller run the
 * same step without the factory, and it throws a NullPointerException instead of returning null
 * when the module yields no id.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

public final class FirebaseAppFactory_GetAppIdFactory implements Factory<String> {
  private final FirebaseAppFactory module;
  private final Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseAppFactory_GetAppIdFactory(FirebaseAppFactory module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public String get() {
    return getAppId(module, firebaseAppProvider.get());
  }

  public static FirebaseAppFactory_GetAppIdFactory create(FirebaseAppFactory module, Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseAppFactory_GetAppIdFactory(module, firebaseAppProvider);
  }

  public static String getAppId(FirebaseAppFactory instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.getAppId(firebaseApp));
  }
}
