package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomNotificationController_Factory implements Factory<CustomNotificationController> {
  private final Provider<CustomNotificationsApi> customNotificationsApiProvider;

  public CustomNotificationController_Factory(Provider<CustomNotificationsApi> customNotificationsApiProvider) {
    this.customNotificationsApiProvider = customNotificationsApiProvider;
  }

  @Override
  public CustomNotificationController get() {
    return newInstance(customNotificationsApiProvider.get());
  }

  public static CustomNotificationController_Factory create(Provider<CustomNotificationsApi> customNotificationsApiProvider) {
    return new CustomNotificationController_Factory(customNotificationsApiProvider);
  }

  public static CustomNotificationController newInstance(CustomNotificationsApi customNotificationsApi) {
    return new CustomNotificationController(customNotificationsApi);
  }
}
