package unnamed;

import com.rennenia.supporthelpcenter.ui.HelpOtherOrdersActivity;

/**
 * Fills the injected fields of HelpOtherOrdersActivity; named as the graph names them.
 */
public final class HelpOtherOrdersActivity_MembersInjector {
  public static void injectViewModelFactory(HelpOtherOrdersActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
