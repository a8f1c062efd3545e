/*
 * Dagger factory that builds the FirebaseChannelManager by calling the module's
 * createMessagingClient with a context and two FirebaseApp values. The two app providers share a
 * type, so their order in the constructor and in create decides which app the module receives as
 * the main one and which as the push one. Swapping them would still compile.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

public final class FirebaseAppFactory_CreateMessagingClientFactory implements Factory<FirebaseChannelManager> {
  private final FirebaseAppFactory module;
  private final Provider<Context> contextProvider;
  private final Provider<FirebaseApp> firebaseAppProvider;
  private final Provider<FirebaseApp> firebasePushAppProvider;

  public FirebaseAppFactory_CreateMessagingClientFactory(FirebaseAppFactory module, Provider<Context> contextProvider, Provider<FirebaseApp> firebaseAppProvider, Provider<FirebaseApp> firebasePushAppProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseAppProvider = firebaseAppProvider;
    this.firebasePushAppProvider = firebasePushAppProvider;
  }

  @Override
  public FirebaseChannelManager get() {
    // All three providers are read on every get, in the order context, main app, push app, and
    // each get calls the module again.
    return createMessagingClient(module, contextProvider.get(), firebaseAppProvider.get(), firebasePushAppProvider.get());
  }

  public static FirebaseAppFactory_CreateMessagingClientFactory create(FirebaseAppFactory module, Provider<Context> contextProvider, Provider<FirebaseApp> firebaseAppProvider, Provider<FirebaseApp> firebasePushAppProvider) {
    return new FirebaseAppFactory_CreateMessagingClientFactory(module, contextProvider, firebaseAppProvider, firebasePushAppProvider);
  }

  public static FirebaseChannelManager createMessagingClient(FirebaseAppFactory instance, Context context, FirebaseApp firebaseApp, FirebaseApp firebasePushApp) {
    // A null from the module method throws a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.createMessagingClient(context, firebaseApp, firebasePushApp));
  }
}
