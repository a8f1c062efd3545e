package com.valvavan.rennenia.services;

import java.util.Set;

import unnamed.d84;
import unnamed.hj5;

public final class ApplicationProcessService_MembersInjector implements d84<ApplicationProcessService> {
  private final hj5<Set<BaseProcessModel>> processProvider;

  public ApplicationProcessService_MembersInjector(hj5<Set<BaseProcessModel>> processProvider) {
    this.processProvider = processProvider;
  }

  public static d84<ApplicationProcessService> create(
      hj5<Set<BaseProcessModel>> processProvider) {
    return new ApplicationProcessService_MembersInjector(processProvider);
  }

  /**
   * Assigns the given set as it is, replacing any earlier value of the field.
   */
  public static void injectProcess(ApplicationProcessService instance,
      Set<BaseProcessModel> process) {
    instance.process = process;
  }

  @Override
  public void injectMembers(ApplicationProcessService instance) {
    // Calls get() once per injected instance, so each instance holds whatever the provider
    // returned at that moment.
    injectProcess(instance, processProvider.get());
  }
}
