/*
 * Supplies an EventBus from AppModule.provideCrashReporter. That method takes no arguments, so the
 * factory needs only the module and no providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCrashReporterFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvideCrashReporterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideCrashReporter(module);
  }

  public static AppModule_ProvideCrashReporterFactory create(AppModule module) {
    return new AppModule_ProvideCrashReporterFactory(module);
  }

  public static EventBus provideCrashReporter(AppModule instance) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReporter());
  }
}
