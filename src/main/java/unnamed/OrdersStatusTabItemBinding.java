/*
 * Typed access to the orders status tab view: a title and a counter TextView that callers set
 * directly, since the layout declares no variables. inflate creates the tab view, optionally under
 * a parent, and bind wraps a view already inflated. Both reach ViewDataBinding, which builds the
 * subclass for view_orders_status_tab and fills the two final fields through the protected
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_orders_status_tab.xml, as the data binding processor writes it. The concrete class is
 * unnamed.OrdersStatusTabItemBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class OrdersStatusTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewOrdersCounter;

  @NonNull
  public final TextView textViewOrdersTitle;

  /**
   * The counter comes before the title, in alphabetical field order; the subclass must pass its
   * views in this order, or the texts would swap.
   */
  protected OrdersStatusTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOrdersCounter,
      TextView textViewOrdersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOrdersCounter = textViewOrdersCounter;
    this.textViewOrdersTitle = textViewOrdersTitle;
  }

  @NonNull
  public static OrdersStatusTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters for
    // the tab view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersStatusTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersStatusTabItemBinding>inflateInternal(inflater, R.layout.view_orders_status_tab, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersStatusTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersStatusTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the root layout parameters in the XML are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<OrdersStatusTabItemBinding>inflateInternal(inflater, R.layout.view_orders_status_tab, null, false, component);
  }

  public static OrdersStatusTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersStatusTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrdersStatusTabItemBinding)bind(component, view, R.layout.view_orders_status_tab);
  }
}
