package unnamed;

import com.rennenia.supporthelpcenter.ui.InboxActivity;

/**
 * Fills the injected fields of InboxActivity; named as the graph names them.
 */
public final class InboxActivity_MembersInjector {
  public static void injectViewModelFactory(InboxActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
