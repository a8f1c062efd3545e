/*
 * Dagger Factory for RealtimeController: each get resolves a RealTimeApi from its provider and
 * builds a new controller around it through newInstance, which callers can also use directly with
 * an instance they already hold.
 */
package unnamed;

import dagger.internal.Factory;
import com.rennenia.firebase.controllers.RealtimeController;
import javax.inject.Provider;

public final class RealtimeController_Factory implements Factory<RealtimeController> {
  private final Provider<RealTimeApi> realTimeApiProvider;

  public RealtimeController_Factory(Provider<RealTimeApi> realTimeApiProvider) {
    this.realTimeApiProvider = realTimeApiProvider;
  }

  @Override
  public RealtimeController get() {
    return newInstance(realTimeApiProvider.get());
  }

  public static RealtimeController_Factory create(Provider<RealTimeApi> realTimeApiProvider) {
    return new RealtimeController_Factory(realTimeApiProvider);
  }

  public static RealtimeController newInstance(RealTimeApi realTimeApi) {
    return new RealtimeController(realTimeApi);
  }
}
