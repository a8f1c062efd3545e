/*
 * Holds the five views of the delivery boy info layout and its one bindable variable, item, a
 * DeliveryBoyItem. Callers inflate or bind through the static methods and then call setItem. The
 * subclass decides how setItem triggers a rebind, while getItem only reads back mItem. Every
 * inflate uses R.layout.view_delivery_boy_info, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_delivery_boy_info.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DeliveryBoyInfoBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DeliveryBoyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDeliveryBoyName;

  @NonNull
  public final TextView textViewOrderId;

  /**
   * Written only by setItem in the subclass and null until then; a null item is bound as null text
   * in every text view.
   */
  @Bindable
  protected DeliveryBoyItem mItem;

  protected DeliveryBoyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView textViewCustomerAddress,
      TextView textViewCustomerName,
      TextView textViewDeliveryBoyName,
      TextView textViewOrderId) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDeliveryBoyName = textViewDeliveryBoyName;
    this.textViewOrderId = textViewOrderId;
  }

  /**
   * Abstract so the subclass can mark item dirty and schedule a rebind when it stores it.
   */
  public abstract void setItem(@Nullable DeliveryBoyItem item);

  @Nullable
  public DeliveryBoyItem getItem() {
    return mItem;
  }

  @NonNull
  public static DeliveryBoyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryBoyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryBoyInfoBinding>inflateInternal(inflater, R.layout.view_delivery_boy_info, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryBoyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryBoyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent; the caller adds the view itself.
    return ViewDataBinding.<DeliveryBoyInfoBinding>inflateInternal(inflater, R.layout.view_delivery_boy_info, null, false, component);
  }

  public static DeliveryBoyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryBoyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_delivery_boy_info.
    return (DeliveryBoyInfoBinding)bind(component, view, R.layout.view_delivery_boy_info);
  }
}
