/*
 * Finds the five child views of layout/item_help_center_live_order.xml under a LinearLayout root:
 * the store logo, the store name, the order id, the subtitle and the product count. It exposes
 * them as final fields. Both inflate overloads end in bind. bind either finds every view by id or
 * throws with the name of the first id it cannot find. A binding is therefore built only after
 * every lookup has returned a view.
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
 * View binding of layout/item_help_center_live_order.xml, as the view binding generator writes it.
 */
public final class ItemHelpCenterLiveOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderSubtitle;

  @NonNull
  public final TextView productsCount;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ItemHelpCenterLiveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView storeLogo,
      @NonNull TextView storeName,
      @NonNull TextView orderId,
      @NonNull TextView orderSubtitle,
      @NonNull TextView productsCount) {
    this.rootView = rootView;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.orderId = orderId;
    this.orderSubtitle = orderSubtitle;
    this.productsCount = productsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterLiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterLiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given. The parent still supplies layout
    // params, but inflate returns the layout root instead of the parent. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_help_center_live_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterLiveOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was searched for.
    // The block cannot end any other way, because its last statement returns.
    missingId: {
      id = R.id.store_logo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_subtitle;
      TextView orderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtitle == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      return new ItemHelpCenterLiveOrderBinding((LinearLayout) rootView, storeLogo, storeName, orderId, orderSubtitle, productsCount);
    }
    // Turns the id kept from the failed lookup into its resource name, in the form
    // package:id/entry; if only the order id view is absent, the name ends in id/order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
