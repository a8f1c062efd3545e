/*
 * Exposes a ProfileManager as a BaseProfileManager. get() resolves the ProfileManager from its
 * provider and hands it to AppProvidersModule.provideBaseProfileManager.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class AppProvidersModule_ProvideBaseProfileManagerFactory implements Factory<BaseProfileManager> {
  private final AppProvidersModule module;
  private final Provider<ProfileManager> profileManagerProvider;

  public AppProvidersModule_ProvideBaseProfileManagerFactory(AppProvidersModule module, Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public BaseProfileManager get() {
    // The ProfileManager provider is asked on every call; nothing here caches the result.
    return provideBaseProfileManager(module, profileManagerProvider.get());
  }

  public static AppProvidersModule_ProvideBaseProfileManagerFactory create(AppProvidersModule module, Provider<ProfileManager> profileManagerProvider) {
    return new AppProvidersModule_ProvideBaseProfileManagerFactory(module, profileManagerProvider);
  }

  /**
   * Being static, it can be called without a factory instance. The module's return value goes
   * through checkNotNullFromProvides, which throws a NullPointerException on null.
   */
  public static BaseProfileManager provideBaseProfileManager(AppProvidersModule instance, ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseProfileManager(profileManager));
  }
}
