/*
 * Declares the three views of the order history row and the order it shows, so callers reach them
 * without id lookups. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_order_history, and the library builds the concrete subclass. That subclass's
 * constructor passes the views it found up to the protected constructor here. mOrder is the only
 * data, and setOrder is left abstract so the subclass can mark the binding dirty when the order
 * changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.network.models.orders.Order;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_order_history.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemOrderHistoryBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final View shopperIndicator;

  /**
   * Only the subclass's setOrder writes this field; getOrder returns the last value set, or null
   * before any.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The views arrive as parameters in this order and are stored in final fields, so they stay
   * fixed for the binding's life.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText,
      TextView orderIdText,
      View shopperIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.orderIdText = orderIdText;
    this.shopperIndicator = shopperIndicator;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so it gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_order_history.
    return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
  }
}
