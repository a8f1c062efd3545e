/*
 * Dagger factory that builds a StoreFeaturesViewModel from five providers: the preferences, a
 * Context, the profile manager, the store feature conditions and the realtime controller. get
 * reads each provider at the moment of the call and passes the values, in constructor order, to
 * newInstance, giving a new view model each time. create only wraps the providers.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class StoreFeaturesViewModel_Factory implements Factory<StoreFeaturesViewModel> {
  private final Provider<AppPreferences> prefsManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * Supplies the StoreFeatureConditions that the view model receives under the parameter name
   * storeConditionsManager.
   */
  private final Provider<StoreFeatureConditions> storeConditionsManagerProvider;
  private final Provider<RealtimeController> realtimeControllerProvider;

  public StoreFeaturesViewModel_Factory(Provider<AppPreferences> prefsManagerProvider, Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<RealtimeController> realtimeControllerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.storeConditionsManagerProvider = storeConditionsManagerProvider;
    this.realtimeControllerProvider = realtimeControllerProvider;
  }

  @Override
  public StoreFeaturesViewModel get() {
    // The five parameter types all differ, so passing the arguments in the wrong order fails to
    // compile instead of handing over the wrong object.
    return newInstance(prefsManagerProvider.get(), contextProvider.get(), profileManagerProvider.get(), storeConditionsManagerProvider.get(), realtimeControllerProvider.get());
  }

  public static StoreFeaturesViewModel_Factory create(Provider<AppPreferences> prefsManagerProvider, Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider, Provider<StoreFeatureConditions> storeConditionsManagerProvider, Provider<RealtimeController> realtimeControllerProvider) {
    return new StoreFeaturesViewModel_Factory(prefsManagerProvider, contextProvider, profileManagerProvider, storeConditionsManagerProvider, realtimeControllerProvider);
  }

  public static StoreFeaturesViewModel newInstance(AppPreferences prefsManager, Context context, ProfileManager profileManager, StoreFeatureConditions storeConditionsManager, RealtimeController realtimeController) {
    return new StoreFeaturesViewModel(prefsManager, context, profileManager, storeConditionsManager, realtimeController);
  }
}
