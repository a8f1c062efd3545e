/*
 * Wraps the activity_faq_content layout: a toolbar, a title and body TextView pair, and a loading
 * ProgressBar. Callers either inflate the layout, which ends in bind, or call bind on a root they
 * already have. bind finds each child by id in declaration order and stops at the first one
 * missing, naming it in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/activity_faq_content.xml, as the view binding generator writes it.
 */
public final class ActivityFaqContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ProgressBar helpcenterFaqLoader;

  private ActivityFaqContentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView contentTitle,
      @NonNull TextView contentText,
      @NonNull ProgressBar helpcenterFaqLoader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentTitle = contentTitle;
    this.contentText = contentText;
    this.helpcenterFaqLoader = helpcenterFaqLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created without layout params
    // from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params, since attachToRoot is false.
    // The explicit addView that follows attaches the root only if asked.
    View root = inflater.inflate(R.layout.activity_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first; a null result jumps past the return with that id still
    // set. If content_text is absent, the error names content_text and the loader is never
    // searched for.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.helpcenter_faq_loader;
      ProgressBar helpcenterFaqLoader = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterFaqLoader == null) {
        break missingId;
      }

      // All four children were found, so the binding is built. The unchecked cast requires the
      // layout root to be a LinearLayout.
      return new ActivityFaqContentBinding((LinearLayout) rootView, toolbar, contentTitle, contentText, helpcenterFaqLoader);
    }
    // Runs only when the labelled block was left by a break. The resource name makes the
    // NullPointerException name the missing id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
