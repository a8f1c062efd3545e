/*
 * Dagger factory for PreventBadTypificationDialogUseCase: every get() pulls one value from each of
 * its two providers and builds a new use case from them, so nothing is cached here. create only
 * wraps the providers, and newInstance builds a use case straight from values for code that
 * already holds them.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.viewModels.support.live.PreventBadTypificationDialogUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreventBadTypificationDialogUseCase_Factory implements Factory<PreventBadTypificationDialogUseCase> {
  /**
   * analyticsTrackerProvider yields a ResourceProvider, which newInstance passes as the first
   * argument.
   */
  private final Provider<ResourceProvider> analyticsTrackerProvider;

  private final Provider<BaseProfileManager> baseProfileManagerProvider;

  public PreventBadTypificationDialogUseCase_Factory(Provider<ResourceProvider> analyticsTrackerProvider, Provider<BaseProfileManager> baseProfileManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.baseProfileManagerProvider = baseProfileManagerProvider;
  }

  @Override
  public PreventBadTypificationDialogUseCase get() {
    return newInstance(analyticsTrackerProvider.get(), baseProfileManagerProvider.get());
  }

  public static PreventBadTypificationDialogUseCase_Factory create(Provider<ResourceProvider> analyticsTrackerProvider, Provider<BaseProfileManager> baseProfileManagerProvider) {
    return new PreventBadTypificationDialogUseCase_Factory(analyticsTrackerProvider, baseProfileManagerProvider);
  }

  public static PreventBadTypificationDialogUseCase newInstance(ResourceProvider analyticsTracker, BaseProfileManager baseProfileManager) {
    return new PreventBadTypificationDialogUseCase(analyticsTracker, baseProfileManager);
  }
}
