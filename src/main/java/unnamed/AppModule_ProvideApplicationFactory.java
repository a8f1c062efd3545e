/*
 * Exposes the ValvavanApplication as a plain Application. get() takes the instance from its
 * provider and passes it through AppModule.provideApplication, whose result must not be null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;
import com.valvavan.rennenia.ui.ValvavanApplication;
import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;
  private final Provider<ValvavanApplication> applicationProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<ValvavanApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module, Provider<ValvavanApplication> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * Takes a ValvavanApplication and returns an Application, so code can ask for the base type; a
   * null return from the module throws a NullPointerException.
   */
  public static Application provideApplication(AppModule instance, ValvavanApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
