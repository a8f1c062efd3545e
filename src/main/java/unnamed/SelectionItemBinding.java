/*
 * Finds and holds the views of the selection_item row. inflate builds the row from
 * R.layout.selection_item, and bind looks up the check box, icon and title under the root by id,
 * using the root itself as the container. If any of the three is missing, bind throws a
 * NullPointerException naming that id. A layout edit that drops or renames one of them therefore
 * fails on first bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/selection_item.xml, a selectable row (ItemSelectedView), as the view binding generator writes it.
 */
public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same LinearLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView titleView;

  private SelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull LinearLayout container,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.imageViewIcon = imageViewIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand, so bind gets the row root and not the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      return new SelectionItemBinding((LinearLayout) rootView, checkBox, container, imageViewIcon, titleView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
