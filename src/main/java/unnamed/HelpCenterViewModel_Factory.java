/*
 * Builds HelpCenterViewModel from an OrdersApi and an UnreadChatController. The constructor and
 * create only keep the two providers. get() resolves both when it is called and passes them to
 * newInstance, which calls the view model's constructor and returns a new instance each time.
 */
package unnamed;

import com.rennenia.supporthelpcenter.viewmodels.HelpCenterViewModel;
import com.rennenia.supporthelpcenter.controllers.UnreadChatController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<OrdersApi> controllerProvider;
  private final Provider<UnreadChatController> unreadChatControllerProvider;

  public HelpCenterViewModel_Factory(Provider<OrdersApi> controllerProvider, Provider<UnreadChatController> unreadChatControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.unreadChatControllerProvider = unreadChatControllerProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    // OrdersApi goes first and UnreadChatController second, matching the order of the view model's
    // constructor parameters.
    return newInstance(controllerProvider.get(), unreadChatControllerProvider.get());
  }

  public static HelpCenterViewModel_Factory create(Provider<OrdersApi> controllerProvider, Provider<UnreadChatController> unreadChatControllerProvider) {
    return new HelpCenterViewModel_Factory(controllerProvider, unreadChatControllerProvider);
  }

  public static HelpCenterViewModel newInstance(OrdersApi controller, UnreadChatController unreadChatController) {
    return new HelpCenterViewModel(controller, unreadChatController);
  }
}
