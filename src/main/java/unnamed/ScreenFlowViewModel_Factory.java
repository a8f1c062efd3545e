/*
 * Dagger factory for ScreenFlowViewModel. get takes a HelpCenterApi and a CoroutineContextProvider
 * from the two providers and builds a new view model through newInstance. create wraps the
 * providers in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel;
import javax.inject.Provider;

public final class ScreenFlowViewModel_Factory implements Factory<ScreenFlowViewModel> {
  private final Provider<HelpCenterApi> helpCenterApiProvider;
  /**
   * Named like its type rather than with the Provider suffix the other field carries; it still
   * holds a Provider.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ScreenFlowViewModel_Factory(Provider<HelpCenterApi> helpCenterApiProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ScreenFlowViewModel get() {
    return newInstance(helpCenterApiProvider.get(), coroutineContextProvider.get());
  }

  public static ScreenFlowViewModel_Factory create(Provider<HelpCenterApi> helpCenterApiProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ScreenFlowViewModel_Factory(helpCenterApiProvider, coroutineContextProvider);
  }

  public static ScreenFlowViewModel newInstance(HelpCenterApi helpCenterApi, CoroutineContextProvider coroutineContextProvider) {
    return new ScreenFlowViewModel(helpCenterApi, coroutineContextProvider);
  }
}
