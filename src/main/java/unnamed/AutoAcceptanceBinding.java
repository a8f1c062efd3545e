/*
 * Binds the auto acceptance views that the layout places directly into a given parent. inflate()
 * adds the layout's children straight into parent, and bind() then searches that parent for five
 * views by id. Unlike the other bindings, the root here is the parent itself rather than a view
 * the layout created, so getRoot() returns the container that was passed to inflate().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/auto_acceptance.xml, the auto acceptance card (merged into the troubleshooting AutoAcceptanceView), as the view binding generator writes it.
 */
public final class AutoAcceptanceBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is the caller's container; bind() does
   * not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final SwitchCompat switchAutoAcceptance;

  @NonNull
  public final ImageView imageViewInfo;

  private AutoAcceptanceBinding(@NonNull View rootView,
      @NonNull LinearLayout cardView,
      @NonNull TextView textView,
      @NonNull ImageView imageViewIcon,
      @NonNull SwitchCompat switchAutoAcceptance,
      @NonNull ImageView imageViewInfo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
    this.imageViewIcon = imageViewIcon;
    this.switchAutoAcceptance = switchAutoAcceptance;
    this.imageViewInfo = imageViewInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException named parent before inflation, because
    // the children are inflated into it and bind() searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is not null, this two-argument inflate attaches the inflated views to parent,
    // so no separate addView is needed.
    inflater.inflate(R.layout.auto_acceptance, parent);
    return bind(parent);
  }

  @NonNull
  public static AutoAcceptanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a failed lookup leaves id on the missing view; for
    // example, it holds R.id.switch_autoAcceptance if the switch is absent.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.switch_autoAcceptance;
      SwitchCompat switchAutoAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoAcceptance == null) {
        break missingId;
      }

      id = R.id.imageView_info;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      return new AutoAcceptanceBinding(rootView, cardView, textView, imageViewIcon, switchAutoAcceptance, imageViewInfo);
    }
    // getResourceName converts that id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
