/*
 * Turns the ValvavanApplication from its provider into a Context by way of
 * AppModule.provideAppContext. get() resolves the application on every call, and the static method
 * rejects a null result with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.valvavan.rennenia.ui.ValvavanApplication;
import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;
  /**
   * Supplies the application object; it is asked once for each call of this factory's get().
   */
  private final Provider<ValvavanApplication> applicationProvider;

  public AppModule_ProvideAppContextFactory(AppModule module, Provider<ValvavanApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module, Provider<ValvavanApplication> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }

  public static Context provideAppContext(AppModule instance, ValvavanApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}
