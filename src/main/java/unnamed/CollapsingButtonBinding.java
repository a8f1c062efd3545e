/*
 * Holds the collapsing button layout's root LinearLayout and its text, icon and progress bar
 * views, which are found once by id. inflate always inflates without attaching, adds the root to
 * parent itself when asked, and hands the result to bind. bind looks up each id in turn and stops
 * at the first one missing from the tree, throwing with that id's resource name. As a result, a
 * binding is either complete or never built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.shopper.R;

/**
 * View binding of layout/collapsing_button.xml (the support chat button that collapses a widget), as the view binding generator writes it.
 */
public final class CollapsingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportchatCollapsingButton;

  @NonNull
  public final ImageView supportchatImageCollapsingIcon;

  @NonNull
  public final ProgressBar supportchatProgressCollapsingButton;

  private CollapsingButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView supportchatCollapsingButton,
      @NonNull ImageView supportchatImageCollapsingIcon, @NonNull ProgressBar supportchatProgressCollapsingButton) {
    this.rootView = rootView;
    this.supportchatCollapsingButton = supportchatCollapsingButton;
    this.supportchatImageCollapsingIcon = supportchatImageCollapsingIcon;
    this.supportchatProgressCollapsingButton = supportchatProgressCollapsingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.collapsing_button, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the missing view; for
      // example, if the icon is absent, the message reports supportchat_image_collapsing_icon.
      id = R.id.supportchat_collapsing_button;
      TextView supportchatCollapsingButton = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCollapsingButton == null) {
        break missingId;
      }

      id = R.id.supportchat_image_collapsing_icon;
      ImageView supportchatImageCollapsingIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportchatImageCollapsingIcon == null) {
        break missingId;
      }

      id = R.id.supportchat_progress_collapsing_button;
      ProgressBar supportchatProgressCollapsingButton = ViewBindings.findChildViewById(rootView, id);
      if (supportchatProgressCollapsingButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new CollapsingButtonBinding((LinearLayout) rootView, supportchatCollapsingButton,
          supportchatImageCollapsingIcon, supportchatProgressCollapsingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
