/*
 * Fills the process field of an ApplicationProcessService that already exists. create wraps a
 * provider of the BaseProcessModel set, and injectMembers takes a set from it and passes it to the
 * static injectProcess, which other code can also call directly.
 */
package com.valvavan.rennenia.services;

import java.util.Set;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplicationProcessService_MembersInjector implements MembersInjector<ApplicationProcessService> {
  private final Provider<Set<BaseProcessModel>> processProvider;

  public ApplicationProcessService_MembersInjector(Provider<Set<BaseProcessModel>> processProvider) {
    this.processProvider = processProvider;
  }

  public static MembersInjector<ApplicationProcessService> create(
      Provider<Set<BaseProcessModel>> processProvider) {
    return new ApplicationProcessService_MembersInjector(processProvider);
  }

  public static void injectProcess(ApplicationProcessService instance,
      Set<BaseProcessModel> process) {
    instance.process = process;
  }

  @Override
  public void injectMembers(ApplicationProcessService instance) {
    // Calls the provider on every injection, so each instance receives whatever set the provider
    // returns at that moment.
    injectProcess(instance, processProvider.get());
  }
}
