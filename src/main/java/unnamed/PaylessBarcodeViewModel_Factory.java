package unnamed;

import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.payless.PaylessBarcodeViewModel;

public final class PaylessBarcodeViewModel_Factory implements qz1<PaylessBarcodeViewModel> {
  private final hj5<PaylessRepository> mCameraProvider;

  private final hj5<OrderManager> mOrderManagerProvider;

  private final hj5<BaseCustomNotificationsManager> mNotificationsManagerProvider;

  public PaylessBarcodeViewModel_Factory(hj5<PaylessRepository> cameraProvider,
      hj5<OrderManager> orderManagerProvider,
      hj5<BaseCustomNotificationsManager> notificationsManagerProvider) {
    this.mCameraProvider = cameraProvider;
    this.mOrderManagerProvider = orderManagerProvider;
    this.mNotificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public PaylessBarcodeViewModel get() {
    return newInstance(mCameraProvider.get(), mOrderManagerProvider.get(), mNotificationsManagerProvider.get());
  }

  public static PaylessBarcodeViewModel_Factory create(
      hj5<PaylessRepository> cameraProvider,
      hj5<OrderManager> orderManagerProvider,
      hj5<BaseCustomNotificationsManager> notificationsManagerProvider) {
    return new PaylessBarcodeViewModel_Factory(cameraProvider, orderManagerProvider, notificationsManagerProvider);
  }

  public static PaylessBarcodeViewModel newInstance(PaylessRepository camera,
      OrderManager orderManager, BaseCustomNotificationsManager baseCustomNotificationsManager) {
    return new PaylessBarcodeViewModel(camera, orderManager, baseCustomNotificationsManager);
  }
}
