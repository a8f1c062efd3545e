/*
 * Builds OrderProvider objects for Dagger from providers of ShopperOrderController, ProfileManager
 * and FirebaseChannelManager. Each get() resolves the three providers in that order and passes
 * them to newInstance, so every call returns a new OrderProvider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.ShopperOrderController;
import com.valvavan.rennenia.providers.OrderProvider;
import javax.inject.Provider;

public final class OrderProvider_Factory implements Factory<OrderProvider> {
  /**
   * The names differ from the types: this field supplies a ShopperOrderController, and
   * firebaseHandlerProvider supplies a FirebaseChannelManager.
   */
  private final Provider<ShopperOrderController> baseOrderControllerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<FirebaseChannelManager> firebaseHandlerProvider;

  public OrderProvider_Factory(Provider<ShopperOrderController> baseOrderControllerProvider, Provider<ProfileManager> profileManagerProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider) {
    this.baseOrderControllerProvider = baseOrderControllerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.firebaseHandlerProvider = firebaseHandlerProvider;
  }

  @Override
  public OrderProvider get() {
    // Argument order must match OrderProvider's constructor, since the values are passed by
    // position.
    return newInstance(baseOrderControllerProvider.get(), profileManagerProvider.get(), firebaseHandlerProvider.get());
  }

  public static OrderProvider_Factory create(Provider<ShopperOrderController> baseOrderControllerProvider, Provider<ProfileManager> profileManagerProvider, Provider<FirebaseChannelManager> firebaseHandlerProvider) {
    return new OrderProvider_Factory(baseOrderControllerProvider, profileManagerProvider, firebaseHandlerProvider);
  }

  /**
   * Constructs directly from values already in hand; get() ends here.
   */
  public static OrderProvider newInstance(ShopperOrderController baseOrderController, ProfileManager profileManager, FirebaseChannelManager firebaseHandler) {
    return new OrderProvider(baseOrderController, profileManager, firebaseHandler);
  }
}
