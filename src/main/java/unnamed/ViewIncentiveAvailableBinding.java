/*
 * Holds the views of an inflated available-incentive card. inflate builds the tree from
 * R.layout.view_incentive_available and calls bind, which looks up the title, description and
 * button text views in that order. bind throws naming the first id it cannot find, and the root
 * LinearLayout fills both rootView and linearLayout.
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

/**
 * View binding of layout/view_incentive_available.xml, an available incentive (included by incentives_active_resume), as the view binding generator writes it.
 */
public final class ViewIncentiveAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewButton;

  private ViewIncentiveAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncentiveAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncentiveAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_incentive_available, parent, false);
    // The inflate call above never attaches, so this is the only place the root joins parent; a
    // null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncentiveAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so the message after the block names the first missing
    // view.
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      // linearLayout is passed the root itself, so it needs no lookup and cannot be missing. Both
      // casts throw ClassCastException if the root is not a LinearLayout.
      return new ViewIncentiveAvailableBinding((LinearLayout) rootView, (LinearLayout) rootView, textViewTitle, textViewDescription, textViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException whose message ends with the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
