/*
 * Builds CustomNotificationsManager for Dagger from three providers: the notification controller,
 * the order manager and the notification channel manager. create() stores them. Each get() asks
 * every provider for a value and passes the three, in that order, to the manager's constructor
 * through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import javax.inject.Provider;

public final class CustomNotificationsManager_Factory implements Factory<CustomNotificationsManager> {
  private final Provider<CustomNotificationController> customNotificationControllerProvider;
  private final Provider<OrderManager> orderManagerProvider;
  /**
   * Supplies the NotificationChannelManager that becomes the constructor's third argument, named
   * customNotificationsFirebaseListener there.
   */
  private final Provider<NotificationChannelManager> customNotificationsFirebaseListenerProvider;

  public CustomNotificationsManager_Factory(Provider<CustomNotificationController> customNotificationControllerProvider, Provider<OrderManager> orderManagerProvider, Provider<NotificationChannelManager> customNotificationsFirebaseListenerProvider) {
    this.customNotificationControllerProvider = customNotificationControllerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.customNotificationsFirebaseListenerProvider = customNotificationsFirebaseListenerProvider;
  }

  @Override
  public CustomNotificationsManager get() {
    // Each call asks all three providers afresh, so whether managers share their parts depends on
    // how the providers scope them.
    return newInstance(customNotificationControllerProvider.get(), orderManagerProvider.get(), customNotificationsFirebaseListenerProvider.get());
  }

  public static CustomNotificationsManager_Factory create(Provider<CustomNotificationController> customNotificationControllerProvider, Provider<OrderManager> orderManagerProvider, Provider<NotificationChannelManager> customNotificationsFirebaseListenerProvider) {
    return new CustomNotificationsManager_Factory(customNotificationControllerProvider, orderManagerProvider, customNotificationsFirebaseListenerProvider);
  }

  /**
   * Used by get(), and callable on its own with instances already in hand, skipping the providers.
   */
  public static CustomNotificationsManager newInstance(CustomNotificationController customNotificationController, OrderManager orderManager, NotificationChannelManager customNotificationsFirebaseListener) {
    return new CustomNotificationsManager(customNotificationController, orderManager, customNotificationsFirebaseListener);
  }
}
