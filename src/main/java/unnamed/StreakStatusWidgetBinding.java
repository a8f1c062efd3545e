/*
 * Binds the three child views of the streak status layout, so callers reach them as typed fields.
 * inflate adds the layout's views under a given parent and then binds against that parent, which
 * becomes the root. bind looks up the title, the description and the progress bar by id. If one
 * cannot be found, it throws with the name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/streak_status_widget.xml, the slot streak status widget (merged into SlotStreakStatusWidget), as the view binding generator writes it.
 */
public final class StreakStatusWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final ProgressBar progressBar;

  private StreakStatusWidgetBinding(@NonNull View rootView,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewDescription,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakStatusWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the inflated views go under it and the parent itself serves
    // as root; a null parent fails here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent, so the return
    // value is not needed and bind searches parent for the ids.
    inflater.inflate(R.layout.streak_status_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static StreakStatusWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so leaving the block early reports that view; a missing
    // description, for example, reports textView_description's resource name.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new StreakStatusWidgetBinding(rootView, textViewTitle, textViewDescription, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
