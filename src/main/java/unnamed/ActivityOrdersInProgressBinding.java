/*
 * Declares the views and the two view-model variables of the orders-in-progress screen, plus
 * static ways to inflate or bind it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * inflates or binds by layout id, and the data binding library supplies the concrete subclass.
 * Subclasses fill the view fields once in the constructor. They also implement the two setters,
 * which store into mViewModel and mOrderDetailActionViewModel; the getters read those back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.ActiveOrderTimer;
import com.valvavan.rennenia.ui.views.DetailOrderFooterView;
import com.valvavan.rennenia.ui.views.picking.SparkScanView;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_orders_in_progress.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityOrdersInProgressBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityOrdersInProgressBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the views found by id at
   * bind time.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final ActiveOrderTimer activeOrderTimer;

  @NonNull
  public final TextView textViewPickingCompletedMessage;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView textViewGoToState;

  @NonNull
  public final LinearLayout layoutSparkScanSwitch;

  @NonNull
  public final SwitchCompat sparkScanSwitch;

  @NonNull
  public final SparkScanView sparkScanView;

  @NonNull
  public final DetailOrderFooterView footerViewDetailOrder;

  @Bindable
  protected OrdersInProgressViewModel mViewModel;

  /**
   * Stays null until setOrderDetailActionViewModel is called, so getOrderDetailActionViewModel can
   * return null.
   */
  @Bindable
  protected OrderDetailActionViewModel mOrderDetailActionViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The component and root go
   * straight to ViewDataBinding.
   */
  protected ActivityOrdersInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      RecyclerView recyclerViewOrders,
      ActiveOrderTimer activeOrderTimer,
      TextView textViewPickingCompletedMessage,
      RecyclerView recyclerViewProducts,
      TextView textViewGoToState,
      LinearLayout layoutSparkScanSwitch,
      SwitchCompat sparkScanSwitch,
      SparkScanView sparkScanView,
      DetailOrderFooterView footerViewDetailOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerViewOrders = recyclerViewOrders;
    this.activeOrderTimer = activeOrderTimer;
    this.textViewPickingCompletedMessage = textViewPickingCompletedMessage;
    this.recyclerViewProducts = recyclerViewProducts;
    this.textViewGoToState = textViewGoToState;
    this.layoutSparkScanSwitch = layoutSparkScanSwitch;
    this.sparkScanSwitch = sparkScanSwitch;
    this.sparkScanView = sparkScanView;
    this.footerViewDetailOrder = footerViewDetailOrder;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null argument is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable OrdersInProgressViewModel viewModel);

  @Nullable
  public OrdersInProgressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel orderDetailActionViewModel);

  @Nullable
  public OrderDetailActionViewModel getOrderDetailActionViewModel() {
    return mOrderDetailActionViewModel;
  }

  @NonNull
  public static ActivityOrdersInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_orders_in_progress into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityOrdersInProgressBinding>inflateInternal(inflater, R.layout.activity_orders_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrdersInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached. The view comes back detached, and no parent
    // layout params are applied during inflation.
    return ViewDataBinding.<ActivityOrdersInProgressBinding>inflateInternal(inflater, R.layout.activity_orders_in_progress, null, false, component);
  }

  public static ActivityOrdersInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // really came from activity_orders_in_progress.
    return (ActivityOrdersInProgressBinding)bind(component, view, R.layout.activity_orders_in_progress);
  }
}
