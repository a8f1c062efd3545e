/*
 * Binds the supportchat_option_list layout. inflate reads it, and bind finds the simple options
 * container, text container, title, description and timestamp views under the root. containerView
 * is the root itself, so it and getRoot give the same LinearLayout. If any of the five children is
 * missing, bind throws a NullPointerException naming it instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/supportchat_option_list.xml (the options list widget of the support chat: its options, or the option chosen), as the view binding generator writes it.
 */
public final class ChatOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout supportchatOptionListSimpleContainer;

  @NonNull
  public final LinearLayout constraintTextContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView timestampView;

  private ChatOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView,
      @NonNull LinearLayout supportchatOptionListSimpleContainer,
      @NonNull LinearLayout constraintTextContainer,
      @NonNull TextView titleView,
      @NonNull TextView textViewDescription,
      @NonNull TextView timestampView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.supportchatOptionListSimpleContainer = supportchatOptionListSimpleContainer;
    this.constraintTextContainer = constraintTextContainer;
    this.titleView = titleView;
    this.textViewDescription = textViewDescription;
    this.timestampView = timestampView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout parameters are used; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.supportchat_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order and stop at the first null; the id stored just before it is what
    // the error reports.
    missingId: {
      // Cast before any lookup: a root of another class throws ClassCastException, not the
      // missing-view error.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.supportchat_option_list_simple_container;
      LinearLayout supportchatOptionListSimpleContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportchatOptionListSimpleContainer == null) {
        break missingId;
      }

      // constraint_text_container is also looked up by ChatItemBinding; each binding searches only
      // its own root's descendants.
      id = R.id.constraint_text_container;
      LinearLayout constraintTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.timestamp_view;
      TextView timestampView = ViewBindings.findChildViewById(rootView, id);
      if (timestampView == null) {
        break missingId;
      }

      // rootView is passed for both the root and containerView.
      return new ChatOptionBinding((LinearLayout) rootView, containerView, supportchatOptionListSimpleContainer, constraintTextContainer, titleView, textViewDescription, timestampView);
    }
    // Converts the id to its full resource name, for example one ending in id/timestamp_view, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
