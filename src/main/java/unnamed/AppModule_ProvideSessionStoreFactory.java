/*
 * Supplies SessionStore from a Context through AppModule.provideSessionStore. get() asks the
 * Context provider first, then the module, and the helper throws a NullPointerException if the
 * module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

public final class AppModule_ProvideSessionStoreFactory implements Factory<SessionStore> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStore get() {
    // Each call runs the module method again, so this factory caches nothing between calls.
    return provideSessionStore(module, contextProvider.get());
  }

  public static AppModule_ProvideSessionStoreFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionStoreFactory(module, contextProvider);
  }

  public static SessionStore provideSessionStore(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStore(context));
  }
}
