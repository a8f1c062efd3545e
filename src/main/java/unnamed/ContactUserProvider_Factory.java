/*
 * Builds ContactUserProvider for Dagger from four providers: the call, robot-call and auto-message
 * use cases and the analytics events. get() asks each provider once, in constructor order, and
 * hands the values to newInstance, which calls the constructor, so each get() yields a new
 * ContactUserProvider. create builds the factory from the same providers. newInstance serves code
 * that already holds the four values.
 */
package unnamed;

import dagger.internal.Factory;
import com.valvavan.rennenia.usecases.contactuser.AutoMessageContactUseCase;
import com.valvavan.rennenia.usecases.contactuser.CallContactUseCase;
import com.valvavan.rennenia.usecases.contactuser.RobotCallContactUseCase;
import javax.inject.Provider;

public final class ContactUserProvider_Factory implements Factory<ContactUserProvider> {
  private final Provider<CallContactUseCase> callContactUseCaseProvider;
  private final Provider<RobotCallContactUseCase> robotCallContactUseCaseProvider;
  private final Provider<AutoMessageContactUseCase> autoMessageContactUseCaseProvider;
  private final Provider<TenderoAnalyticsEvents> analyticsManagerProvider;

  public ContactUserProvider_Factory(Provider<CallContactUseCase> callContactUseCaseProvider, Provider<RobotCallContactUseCase> robotCallContactUseCaseProvider, Provider<AutoMessageContactUseCase> autoMessageContactUseCaseProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    this.callContactUseCaseProvider = callContactUseCaseProvider;
    this.robotCallContactUseCaseProvider = robotCallContactUseCaseProvider;
    this.autoMessageContactUseCaseProvider = autoMessageContactUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ContactUserProvider get() {
    // Providers are read when get() runs, not when the factory is made. Whether the use cases are
    // shared or new therefore depends on how each provider is scoped.
    return newInstance(callContactUseCaseProvider.get(), robotCallContactUseCaseProvider.get(), autoMessageContactUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static ContactUserProvider_Factory create(Provider<CallContactUseCase> callContactUseCaseProvider, Provider<RobotCallContactUseCase> robotCallContactUseCaseProvider, Provider<AutoMessageContactUseCase> autoMessageContactUseCaseProvider, Provider<TenderoAnalyticsEvents> analyticsManagerProvider) {
    return new ContactUserProvider_Factory(callContactUseCaseProvider, robotCallContactUseCaseProvider, autoMessageContactUseCaseProvider, analyticsManagerProvider);
  }

  public static ContactUserProvider newInstance(CallContactUseCase callContactUseCase, RobotCallContactUseCase robotCallContactUseCase, AutoMessageContactUseCase autoMessageContactUseCase, TenderoAnalyticsEvents analyticsManager) {
    // Arguments keep the constructor's order. The four types all differ, so a mix-up fails to
    // compile.
    return new ContactUserProvider(callContactUseCase, robotCallContactUseCase, autoMessageContactUseCase, analyticsManager);
  }
}
