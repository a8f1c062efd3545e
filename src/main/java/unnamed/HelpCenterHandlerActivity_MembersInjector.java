package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpCenterHandlerActivity;

/**
 * Fills the injected fields of HelpCenterHandlerActivity; named as the graph names them.
 */
public final class HelpCenterHandlerActivity_MembersInjector {
  public static void injectViewModelFactory(HelpCenterHandlerActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
