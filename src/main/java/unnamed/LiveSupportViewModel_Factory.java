/*
 * Supplies LiveSupportViewModel instances from six providers: the LiveSupportApisModel, the
 * OrderServices, the LiveSupportProvidersModel, the LiveSupportManagersModel, a RealtimeController
 * and the LiveSupportUseCaseModel. The constructor or create stores the providers. get() calls
 * each provider once, in that order, and passes the six values to newInstance, which calls the
 * view model's constructor directly. No value is kept between calls, so every get() yields a new
 * view model, and any reuse of its inputs depends on how their providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import javax.inject.Provider;

public final class LiveSupportViewModel_Factory implements Factory<LiveSupportViewModel> {
  private final Provider<LiveSupportApisModel> liveSupportApisProvider;
  private final Provider<OrderServices> orderControllerProvider;
  private final Provider<LiveSupportProvidersModel> liveSupportProvidersModelProvider;
  private final Provider<LiveSupportManagersModel> liveSupportManagersModelProvider;
  private final Provider<RealtimeController> realtimeControllerProvider;
  private final Provider<LiveSupportUseCaseModel> liveSupportUseCaseProvider;

  public LiveSupportViewModel_Factory(Provider<LiveSupportApisModel> liveSupportApisProvider, Provider<OrderServices> orderControllerProvider, Provider<LiveSupportProvidersModel> liveSupportProvidersModelProvider, Provider<LiveSupportManagersModel> liveSupportManagersModelProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<LiveSupportUseCaseModel> liveSupportUseCaseProvider) {
    this.liveSupportApisProvider = liveSupportApisProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.liveSupportProvidersModelProvider = liveSupportProvidersModelProvider;
    this.liveSupportManagersModelProvider = liveSupportManagersModelProvider;
    this.realtimeControllerProvider = realtimeControllerProvider;
    this.liveSupportUseCaseProvider = liveSupportUseCaseProvider;
  }

  @Override
  public LiveSupportViewModel get() {
    // The six get() calls run left to right, so a provider that throws stops the ones after it
    // from being asked, and no view model is built.
    return newInstance(liveSupportApisProvider.get(), orderControllerProvider.get(), liveSupportProvidersModelProvider.get(), liveSupportManagersModelProvider.get(), realtimeControllerProvider.get(), liveSupportUseCaseProvider.get());
  }

  public static LiveSupportViewModel_Factory create(Provider<LiveSupportApisModel> liveSupportApisProvider, Provider<OrderServices> orderControllerProvider, Provider<LiveSupportProvidersModel> liveSupportProvidersModelProvider, Provider<LiveSupportManagersModel> liveSupportManagersModelProvider, Provider<RealtimeController> realtimeControllerProvider, Provider<LiveSupportUseCaseModel> liveSupportUseCaseProvider) {
    return new LiveSupportViewModel_Factory(liveSupportApisProvider, orderControllerProvider, liveSupportProvidersModelProvider, liveSupportManagersModelProvider, realtimeControllerProvider, liveSupportUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, skipping the providers; the
   * parameter order must stay the constructor's.
   */
  public static LiveSupportViewModel newInstance(LiveSupportApisModel liveSupportApis, OrderServices orderController, LiveSupportProvidersModel liveSupportProvidersModel, LiveSupportManagersModel liveSupportManagersModel, RealtimeController realtimeController, LiveSupportUseCaseModel liveSupportUseCase) {
    return new LiveSupportViewModel(liveSupportApis, orderController, liveSupportProvidersModel, liveSupportManagersModel, realtimeController, liveSupportUseCase);
  }
}
