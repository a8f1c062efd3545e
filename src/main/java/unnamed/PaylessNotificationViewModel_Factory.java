/*
 * Builds a PaylessNotificationViewModel for dependency injection, taking its one notifications
 * manager from the stored provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel;
import javax.inject.Provider;

public final class PaylessNotificationViewModel_Factory implements Factory<PaylessNotificationViewModel> {
  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  public PaylessNotificationViewModel_Factory(Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
  }

  @Override
  public PaylessNotificationViewModel get() {
    // Asks the provider on every call, so each get() returns a new view model; whether the manager
    // is shared depends on its provider's scope.
    return newInstance(customNotificationsManagerProvider.get());
  }

  public static PaylessNotificationViewModel_Factory create(Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    return new PaylessNotificationViewModel_Factory(customNotificationsManagerProvider);
  }

  /**
   * Builds directly from an instance already at hand, bypassing the provider.
   */
  public static PaylessNotificationViewModel newInstance(CustomNotificationsManager customNotificationsManager) {
    return new PaylessNotificationViewModel(customNotificationsManager);
  }
}
