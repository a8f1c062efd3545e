/*
 * Abstract binding for the general-order row. It holds ten views, two image views and eight text
 * views, that the concrete class finds by id, and it declares no bindable variable. Its static
 * helpers inflate item_new_general_order or attach an existing view, always with
 * DataBindingUtil.getDefaultComponent(); no overload takes a component. The concrete binding
 * writes nothing into these views, so their content comes from code that holds the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_new_general_order.xml (an order row of the home's order list: id, customer, status tag, courier, items, timer), as the data binding processor writes it. The concrete class is unnamed.ItemNewGeneralOrderBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemNewGeneralOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOrderColor;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewTagScheduled;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewItems;

  @NonNull
  public final TextView textViewPickingVelocity;

  @NonNull
  public final TextView textViewCheckoutTimer;

  @NonNull
  public final TextView textViewCourier;

  /**
   * The ten view parameters follow the same order as the concrete class's id indices 1 to 10; it
   * relies on this order when it casts bindings[1] through bindings[10].
   */
  protected ItemNewGeneralOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewOrderColor,
      TextView textViewOrderId,
      TextView textViewCustomerName,
      TextView textViewTagScheduled,
      ImageView imageViewStatus,
      TextView textViewStatus,
      TextView textViewItems,
      TextView textViewPickingVelocity,
      TextView textViewCheckoutTimer,
      TextView textViewCourier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOrderColor = imageViewOrderColor;
    this.textViewOrderId = textViewOrderId;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewTagScheduled = textViewTagScheduled;
    this.imageViewStatus = imageViewStatus;
    this.textViewStatus = textViewStatus;
    this.textViewItems = textViewItems;
    this.textViewPickingVelocity = textViewPickingVelocity;
    this.textViewCheckoutTimer = textViewCheckoutTimer;
    this.textViewCourier = textViewCourier;
  }

  @NonNull
  public static ItemNewGeneralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root at once; a RecyclerView adapter must pass
    // false, because RecyclerView adds item views itself.
    return ViewDataBinding.<ItemNewGeneralOrderBinding>inflateInternal(inflater, R.layout.item_new_general_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewGeneralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes of the row's root are not resolved against any
    // parent at inflate time.
    return ViewDataBinding.<ItemNewGeneralOrderBinding>inflateInternal(inflater, R.layout.item_new_general_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewGeneralOrderBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_new_general_order, since that layout id
    // selects the binding class built.
    return ((ItemNewGeneralOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_general_order));
  }
}
