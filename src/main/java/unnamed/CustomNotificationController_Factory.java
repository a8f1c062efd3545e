/*
 * Builds CustomNotificationController for a Dagger graph: create wraps a NotificationApi provider,
 * and each get asks that provider for an api and passes it to newInstance, which calls the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomNotificationController_Factory implements Factory<CustomNotificationController> {
  private final Provider<NotificationApi> customNotificationsApiProvider;

  public CustomNotificationController_Factory(Provider<NotificationApi> customNotificationsApiProvider) {
    this.customNotificationsApiProvider = customNotificationsApiProvider;
  }

  @Override
  public CustomNotificationController get() {
    // The provider is read here rather than in the constructor, so the api is looked up only when
    // a controller is requested.
    return newInstance(customNotificationsApiProvider.get());
  }

  public static CustomNotificationController_Factory create(Provider<NotificationApi> customNotificationsApiProvider) {
    return new CustomNotificationController_Factory(customNotificationsApiProvider);
  }

  public static CustomNotificationController newInstance(NotificationApi customNotificationsApi) {
    return new CustomNotificationController(customNotificationsApi);
  }
}
