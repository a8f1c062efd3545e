package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_state_order.xml, as the data binding processor writes it. The concrete class is
 * unnamed.OrderStateItemBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class OrderStateItemBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonItemStateOrderPayment;

  @NonNull
  public final ProgressBar progressBarStatusProgress;

  @NonNull
  public final TextView textViewItemStateOrderCustomer;

  @NonNull
  public final TextView textViewItemStateOrderId;

  @NonNull
  public final TextView textViewItemStateOrderNumber;

  @NonNull
  public final TextView textViewItemStateOrderProgress;

  @NonNull
  public final TextView textViewItemStateOrderQuantity;

  @NonNull
  public final TextView textViewItemStateOrderRtStatus;

  @NonNull
  public final VectorCompatTextView textViewItemStateOrderSeeProducts;

  protected OrderStateItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonItemStateOrderPayment,
      ProgressBar progressBarStatusProgress,
      TextView textViewItemStateOrderCustomer,
      TextView textViewItemStateOrderId,
      TextView textViewItemStateOrderNumber,
      TextView textViewItemStateOrderProgress,
      TextView textViewItemStateOrderQuantity,
      TextView textViewItemStateOrderRtStatus,
      VectorCompatTextView textViewItemStateOrderSeeProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonItemStateOrderPayment = buttonItemStateOrderPayment;
    this.progressBarStatusProgress = progressBarStatusProgress;
    this.textViewItemStateOrderCustomer = textViewItemStateOrderCustomer;
    this.textViewItemStateOrderId = textViewItemStateOrderId;
    this.textViewItemStateOrderNumber = textViewItemStateOrderNumber;
    this.textViewItemStateOrderProgress = textViewItemStateOrderProgress;
    this.textViewItemStateOrderQuantity = textViewItemStateOrderQuantity;
    this.textViewItemStateOrderRtStatus = textViewItemStateOrderRtStatus;
    this.textViewItemStateOrderSeeProducts = textViewItemStateOrderSeeProducts;
  }

  @NonNull
  public static OrderStateItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStateItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStateItemBindingBase>inflateInternal(inflater, R.layout.item_state_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStateItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStateItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderStateItemBindingBase>inflateInternal(inflater, R.layout.item_state_order, null, false, component);
  }

  public static OrderStateItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStateItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (OrderStateItemBindingBase)bind(component, view, R.layout.item_state_order);
  }
}
