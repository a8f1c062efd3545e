/*
 * View binding for the product alert row, whose LinearLayout root holds a product details view, a
 * checkbox and an alert text. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. It either builds the binding or throws with the name of the first id it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvavan.rennenia.ui.views.PendingProductDetailsView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/item_product_alert.xml, as the view binding generator writes it.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PendingProductDetailsView productView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView alertText;

  private ItemBinding(@NonNull LinearLayout rootView,
      @NonNull PendingProductDetailsView productView,
      @NonNull CheckBox checkBox,
      @NonNull TextView alertText) {
    this.rootView = rootView;
    this.productView = productView;
    this.checkBox = checkBox;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params,
    // and attaching is done by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id just tried.
    // For example, a missing checkbox leaves id at R.id.checkBox, and the text lookup never runs.
    // That id is then turned into its resource name for the exception message.
    missingId: {
      id = R.id.product_view;
      PendingProductDetailsView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, because bind
      // does not check the root's type before this point.
      return new ItemBinding((LinearLayout) rootView, productView, checkBox, alertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
