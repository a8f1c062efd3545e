/*
 * Dagger factory for CallToUserUseCase. It holds providers of a UserInfo and a HelpCenterApi, and
 * each get() resolves both, in that order, and builds a new use case through newInstance. create()
 * wraps providers, while newInstance takes values that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import javax.inject.Provider;

public final class CallToUserUseCase_Factory implements Factory<CallToUserUseCase> {
  private final Provider<UserInfo> profileManagerProvider;
  private final Provider<HelpCenterApi> helpCenterApiProvider;

  public CallToUserUseCase_Factory(Provider<UserInfo> profileManagerProvider, Provider<HelpCenterApi> helpCenterApiProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
  }

  @Override
  public CallToUserUseCase get() {
    return newInstance(profileManagerProvider.get(), helpCenterApiProvider.get());
  }

  public static CallToUserUseCase_Factory create(Provider<UserInfo> profileManagerProvider, Provider<HelpCenterApi> helpCenterApiProvider) {
    return new CallToUserUseCase_Factory(profileManagerProvider, helpCenterApiProvider);
  }

  /**
   * The UserInfo becomes the first constructor argument and the HelpCenterApi the second.
   */
  public static CallToUserUseCase newInstance(UserInfo profileManager, HelpCenterApi helpCenterApi) {
    return new CallToUserUseCase(profileManager, helpCenterApi);
  }
}
