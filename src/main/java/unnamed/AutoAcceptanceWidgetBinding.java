/*
 * Gives typed access to the four views of the auto acceptance widget layout: title and description
 * texts, an info image and a switch. inflate attaches the layout's views to a parent and binds
 * that parent, so the parent becomes the root. bind looks the ids up in field order and builds the
 * binding only when all four are found; otherwise it throws for the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/auto_acceptance_widget.xml, the auto acceptance widget (merged into AutoAcceptanceWidget), as the view binding generator writes it.
 */
public final class AutoAcceptanceWidgetBinding implements ViewBinding {
  /**
   * Not created here: it is the parent from inflate or the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final SwitchCompat switchAutoAcceptance;

  private AutoAcceptanceWidgetBinding(@NonNull View rootView,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewDescription,
      @NonNull ImageView imageViewInfo,
      @NonNull SwitchCompat switchAutoAcceptance) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.imageViewInfo = imageViewInfo;
    this.switchAutoAcceptance = switchAutoAcceptance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoAcceptanceWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here, before the
    // inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent can be
    // searched next.
    inflater.inflate(R.layout.auto_acceptance_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static AutoAcceptanceWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the id just searched; if only
    // textView_description is absent, the message names that id even though textView_title was
    // found.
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

      id = R.id.imageView_info;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.switch_autoAcceptance;
      SwitchCompat switchAutoAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoAcceptance == null) {
        break missingId;
      }

      return new AutoAcceptanceWidgetBinding(rootView, textViewTitle, textViewDescription, imageViewInfo, switchAutoAcceptance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
