/*
 * Holds the views of the item_order_header layout. inflate() builds the layout and hands its root
 * to bind(), which looks up the icon and the order text by id. bind() fails at once if either view
 * is absent, and the binding keeps the root and both views for direct access.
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
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_order_header.xml: an order's icon and its identifier text.
 */
public final class OrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconNotification iconNotification;

  @NonNull
  public final TextView orderText;

  private OrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull IconNotification iconNotification,
      @NonNull TextView orderText) {
    this.rootView = rootView;
    this.iconNotification = iconNotification;
    this.orderText = orderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHeaderBinding bind(@NonNull View rootView) {
    IconNotification iconNotification = ViewBindings.findChildViewById(rootView, R.id.icon_notification);
    TextView orderText = ViewBindings.findChildViewById(rootView, R.id.order_text);
    // Both views are required, so a layout lacking either one fails here rather than later in a
    // caller.
    if (iconNotification == null || orderText == null) {
      throw new NullPointerException("Missing required view in layout/item_order_header.xml");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new OrderHeaderBinding((LinearLayout) rootView, iconNotification, orderText);
  }
}
