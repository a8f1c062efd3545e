package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpCenterActivity;

/**
 * Fills the injected fields of HelpCenterActivity; named as the graph names them.
 */
public final class HelpCenterActivity_MembersInjector {
  public static void injectViewModelFactory(HelpCenterActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
