/*
 * Inflates or attaches the charge item layout and looks up its four child views by id, holding
 * them in final fields next to the LinearLayout root. Both inflate overloads end in bind. bind
 * checks each id in turn and throws if any view is absent, so a returned binding has every field
 * set. The one-argument inflate builds the view with no parent and leaves it detached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * View binding of layout/view_charge_item.xml, as the view binding generator writes it.
 */
public final class ViewChargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCharge;

  @NonNull
  public final TextView textViewCharge;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewTitle;

  private ViewChargeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCharge, @NonNull TextView textViewCharge, @NonNull TextView textViewComment, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCharge = imageViewCharge;
    this.textViewCharge = textViewCharge;
    this.textViewComment = textViewComment;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand below, so
    // root is the inflated layout itself rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was missing. Reaching the return means all four views were found.
    missingId: {
      id = R.id.imageView_charge;
      ImageView imageViewCharge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCharge == null) {
        break missingId;
      }

      id = R.id.textView_charge;
      TextView textViewCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharge == null) {
        break missingId;
      }

      id = R.id.textView_comment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewChargeItemBinding((LinearLayout) rootView, imageViewCharge, textViewCharge, textViewComment, textViewTitle);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
