/*
 * Dagger factory for UserInfo. Each get() takes a ProfileManager from its provider and passes it
 * to the module's provideUserInfo. checkNotNullFromProvides throws if that method returns null.
 * The static provideProfile runs the same step without a factory instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.valvavan.rennenia.managers.user.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataFactory implements Factory<UserInfo> {
  private final AppProvidersModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public ProfileDataFactory(AppProvidersModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UserInfo get() {
    return provideProfile(module, profileManagerProvider.get());
  }

  public static ProfileDataFactory create(AppProvidersModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new ProfileDataFactory(module, profileManagerProvider);
  }

  public static UserInfo provideProfile(AppProvidersModule instance,
      ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfo(profileManager));
  }
}
