/*
 * Dagger factory for PaylessBarcodeViewModel. It keeps three providers, and each get asks every
 * provider for an instance and passes them in constructor order to newInstance, so every call
 * builds a new view model. create wraps the providers in a factory, while newInstance builds
 * directly from dependencies already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.payless.PaylessBarcodeViewModel;

public final class PaylessBarcodeViewModel_Factory implements Factory<PaylessBarcodeViewModel> {
  private final Provider<PaylessRepository> mCameraProvider;

  private final Provider<OrderManager> mOrderManagerProvider;

  private final Provider<BaseCustomNotificationsManager> mNotificationsManagerProvider;

  public PaylessBarcodeViewModel_Factory(Provider<PaylessRepository> cameraProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<BaseCustomNotificationsManager> notificationsManagerProvider) {
    this.mCameraProvider = cameraProvider;
    this.mOrderManagerProvider = orderManagerProvider;
    this.mNotificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public PaylessBarcodeViewModel get() {
    // The providers are asked on every call, in the order repository, order manager, notifications
    // manager.
    return newInstance(mCameraProvider.get(), mOrderManagerProvider.get(), mNotificationsManagerProvider.get());
  }

  public static PaylessBarcodeViewModel_Factory create(
      Provider<PaylessRepository> cameraProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<BaseCustomNotificationsManager> notificationsManagerProvider) {
    return new PaylessBarcodeViewModel_Factory(cameraProvider, orderManagerProvider, notificationsManagerProvider);
  }

  public static PaylessBarcodeViewModel newInstance(PaylessRepository camera,
      OrderManager orderManager, BaseCustomNotificationsManager baseCustomNotificationsManager) {
    return new PaylessBarcodeViewModel(camera, orderManager, baseCustomNotificationsManager);
  }
}
