/*
 * Gives typed access to the six views of the order resume header under a LinearLayout root. Both
 * inflate forms end in bind, which looks up each view by id under the root and builds the binding
 * only if all six are found. Otherwise it throws with the name of the first missing id. The
 * binding holds no state beyond the views themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * View binding of layout/view_resume_order_header.xml (the header of an order's resume: title, subtitle, the customer's fidelity and two actions), as the view binding generator writes it.
 */
public final class ViewResumeOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewClientFidelityLabel;

  @NonNull
  public final TextView textViewClientFidelity;

  @NonNull
  public final ImageButton buttonFirstAction;

  @NonNull
  public final ImageButton buttonSecondAction;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewResumeOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewClientFidelityLabel,
      @NonNull TextView textViewClientFidelity,
      @NonNull ImageButton buttonFirstAction,
      @NonNull ImageButton buttonSecondAction) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewClientFidelityLabel = textViewClientFidelityLabel;
    this.textViewClientFidelity = textViewClientFidelity;
    this.buttonFirstAction = buttonFirstAction;
    this.buttonSecondAction = buttonSecondAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one, and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent supply layout params, while
    // the attach is done by hand below. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_resume_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeOrderHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id set to
    // the first view not found. For example, if textView_client_fidelity is absent, the first
    // three lookups succeed and the exception names that id.
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_client_fidelity_label;
      TextView textViewClientFidelityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewClientFidelityLabel == null) {
        break missingId;
      }

      id = R.id.textView_client_fidelity;
      TextView textViewClientFidelity = ViewBindings.findChildViewById(rootView, id);
      if (textViewClientFidelity == null) {
        break missingId;
      }

      id = R.id.button_first_action;
      ImageButton buttonFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstAction == null) {
        break missingId;
      }

      id = R.id.button_second_action;
      ImageButton buttonSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ViewResumeOrderHeaderBinding((LinearLayout) rootView, textViewTitle, textViewSubtitle, textViewClientFidelityLabel, textViewClientFidelity, buttonFirstAction, buttonSecondAction);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
