/*
 * Exposes the orders-history layout as a typed object holding its one RecyclerView,
 * recyclerViewOrders. Callers either inflate a new view tree through an inflate overload or wrap a
 * tree already inflated through bind. Both paths end in ViewDataBinding, which builds the concrete
 * subclass for the layout id and fills the final field through the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking
 * ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_orders_history.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ListItemRecyclerBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class OrdersHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOrders;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * in the view it found under the recycler's id.
   */
  protected OrdersHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
  }

  @NonNull
  public static OrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated view, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the root layout parameters in the XML are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<OrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, null, false, component);
  }

  public static OrdersHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrdersHistoryBinding)bind(component, view, R.layout.fragment_orders_history);
  }
}
