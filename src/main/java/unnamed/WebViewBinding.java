/*
 * Holds the views of layout/activity_web_view.xml under a LinearLayout root: an included toolbar,
 * a ProgressBar and a ValvavanWebView. bind looks up the three ids in order and either returns a
 * full binding or throws, naming the first id it could not find. Both inflate overloads end in
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.base.ui.views.ValvavanWebView;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.shopper.R;

/**
 * View binding of layout/activity_web_view.xml (WebViewActivity's page under its toolbar), as the view binding
 * generator writes it.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appBar is a nested binding rather than a View: the included toolbar's root is bound on its own
   * through LayoutToolbarBinding.bind, and its children are reached through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ValvavanWebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding appBar,
      @NonNull ProgressBar progressBar, @NonNull ValvavanWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its root is found, before the other two lookups. Any
      // exception from LayoutToolbarBinding.bind leaves from here instead of from the missing-id
      // path below.
      LayoutToolbarBinding binding_appBar = LayoutToolbarBinding.bind(appBar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ValvavanWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new WebViewBinding((LinearLayout) rootView, binding_appBar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
