/*
 * Typed access to the in-progress store order row: six views (three buttons, three text views) and
 * three bound variables, storeOrder, shopperIdText and requestRtBetaOn. The variables are read
 * through the getters here but written only through the abstract setters. The subclass's setters
 * store the value and schedule a rebind that pushes it into the views. Instances come from inflate
 * for a new row, or from bind for a row view already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_store_order_in_progress.xml, as the data binding processor writes it. The concrete class is
 * unnamed.OrdersInProgressBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class OrdersInProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPassOrder;

  @NonNull
  public final Button buttonRequest;

  @NonNull
  public final Button buttonSeeDetail;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shopperText;

  @Bindable
  protected StoreOrdersModelView mStoreOrder;

  @Bindable
  protected String mShopperIdText;

  @Bindable
  protected Boolean mRequestRtBetaOn;

  /**
   * The views arrive in alphabetical order of field name, buttons first. The subclass must pass
   * the views it found in this same order, or a view would land in the wrong field.
   */
  protected OrdersInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPassOrder,
      Button buttonRequest,
      Button buttonSeeDetail,
      TextView dateText,
      TextView nameText,
      TextView shopperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPassOrder = buttonPassOrder;
    this.buttonRequest = buttonRequest;
    this.buttonSeeDetail = buttonSeeDetail;
    this.dateText = dateText;
    this.nameText = nameText;
    this.shopperText = shopperText;
  }

  /**
   * The view text does not change inside this call: the subclass only records the value and
   * requests a rebind that draws it later.
   */
  public abstract void setStoreOrder(@Nullable StoreOrdersModelView storeOrder);

  @Nullable
  public StoreOrdersModelView getStoreOrder() {
    return mStoreOrder;
  }

  public abstract void setShopperIdText(@Nullable String shopperIdText);

  @Nullable
  public String getShopperIdText() {
    return mShopperIdText;
  }

  public abstract void setRequestRtBetaOn(@Nullable Boolean requestRtBetaOn);

  @Nullable
  public Boolean getRequestRtBetaOn() {
    return mRequestRtBetaOn;
  }

  @NonNull
  public static OrdersInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only lends layout parameters, as for
    // a RecyclerView row that the adapter attaches itself.
    return ViewDataBinding.<OrdersInProgressBinding>inflateInternal(inflater, R.layout.item_store_order_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrdersInProgressBinding>inflateInternal(inflater, R.layout.item_store_order_in_progress, null, false, component);
  }

  public static OrdersInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrdersInProgressBinding)bind(component, view, R.layout.item_store_order_in_progress);
  }
}
