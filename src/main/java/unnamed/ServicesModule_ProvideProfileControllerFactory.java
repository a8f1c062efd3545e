/*
 * Supplies a ProfileController by taking a ShopperProfileController from its provider and passing
 * it to ServicesModule.provideProfileController, so the graph's ProfileController is whatever
 * object the module returns for that input. The static provideProfileController throws through
 * Dagger's not-null check if the module returns null; get() only adds the provider read before it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valvavan.rennenia.network.controllers.ProfileController;
import com.valvavan.rennenia.network.controllers.ShopperProfileController;
import javax.inject.Provider;

public final class ServicesModule_ProvideProfileControllerFactory implements Factory<ProfileController> {
  private final ServicesModule module;
  private final Provider<ShopperProfileController> shopperProfileControllerProvider;

  public ServicesModule_ProvideProfileControllerFactory(ServicesModule module, Provider<ShopperProfileController> shopperProfileControllerProvider) {
    this.module = module;
    this.shopperProfileControllerProvider = shopperProfileControllerProvider;
  }

  @Override
  public ProfileController get() {
    // The provider is read again on each call; nothing is cached here.
    return provideProfileController(module, shopperProfileControllerProvider.get());
  }

  public static ServicesModule_ProvideProfileControllerFactory create(ServicesModule module, Provider<ShopperProfileController> shopperProfileControllerProvider) {
    return new ServicesModule_ProvideProfileControllerFactory(module, shopperProfileControllerProvider);
  }

  public static ProfileController provideProfileController(ServicesModule instance, ShopperProfileController shopperProfileController) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileController(shopperProfileController));
  }
}
