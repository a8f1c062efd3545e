/*
 * Creates a ShopperLevelUseCase from the ProfileManager its provider returns. get() reads the
 * provider and calls newInstance each time, so every call yields a separate use case that consults
 * whichever ProfileManager the provider handed out.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShopperLevelUseCase_Factory implements Factory<ShopperLevelUseCase> {
  private final Provider<ProfileManager> profileManagerProvider;

  public ShopperLevelUseCase_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ShopperLevelUseCase get() {
    return newInstance(profileManagerProvider.get());
  }

  public static ShopperLevelUseCase_Factory create(Provider<ProfileManager> profileManagerProvider) {
    return new ShopperLevelUseCase_Factory(profileManagerProvider);
  }

  public static ShopperLevelUseCase newInstance(ProfileManager profileManager) {
    return new ShopperLevelUseCase(profileManager);
  }
}
