/*
 * Supplies ProductSharedViewModel objects to Dagger from one notifications manager Provider. get
 * reads the Provider on each call and hands the value to newInstance, which calls the constructor,
 * so each get builds a new view model. create builds the factory, and newInstance serves callers
 * that already hold a manager.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import javax.inject.Provider;

public final class ProductSharedViewModel_Factory implements Factory<ProductSharedViewModel> {
  private final Provider<BaseCustomNotificationsManager> customNotificationsManagerProvider;

  public ProductSharedViewModel_Factory(Provider<BaseCustomNotificationsManager> customNotificationsManagerProvider) {
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
  }

  @Override
  public ProductSharedViewModel get() {
    return newInstance(customNotificationsManagerProvider.get());
  }

  public static ProductSharedViewModel_Factory create(Provider<BaseCustomNotificationsManager> customNotificationsManagerProvider) {
    return new ProductSharedViewModel_Factory(customNotificationsManagerProvider);
  }

  public static ProductSharedViewModel newInstance(BaseCustomNotificationsManager customNotificationsManager) {
    return new ProductSharedViewModel(customNotificationsManager);
  }
}
