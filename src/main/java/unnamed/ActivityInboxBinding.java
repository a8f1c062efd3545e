/*
 * Gives typed access to the inbox layout's views: a toolbar, two text views, a loader and the
 * inbox RecyclerView. inflate inflates the layout detached, optionally adds it to the parent, then
 * hands the top view to bind. bind looks up the five views by id in declared order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it wraps them, with the
 * LinearLayout root, in an immutable instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/activity_inbox.xml, as the view binding generator writes it.
 */
public final class ActivityInboxBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that inflate adds to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Named after the ids text_view and text_view2 in the layout. They are bound like every other
   * view here, so both must exist.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ProgressBar helpcenterInboxLoader;

  @NonNull
  public final RecyclerView helpcenterInbox;

  private ActivityInboxBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull ProgressBar helpcenterInboxLoader,
      @NonNull RecyclerView helpcenterInbox) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textView = textView;
    this.textView2 = textView2;
    this.helpcenterInboxLoader = helpcenterInboxLoader;
    this.helpcenterInbox = helpcenterInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view, which bind
    // needs. addView then attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the next id before its lookup, so the break always carries the id that
    // failed. For example, if text_view2 is missing, toolbar and text_view pass and
    // R.id.text_view2 is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.helpcenter_inbox_loader;
      ProgressBar helpcenterInboxLoader = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterInboxLoader == null) {
        break missingId;
      }

      // Last lookup. Only after it passes is the binding built.
      id = R.id.helpcenter_inbox;
      RecyclerView helpcenterInbox = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterInbox == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityInboxBinding((LinearLayout) rootView, toolbar, textView, textView2, helpcenterInboxLoader, helpcenterInbox);
    }
    // getResourceName yields the package:type/entry name of the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
