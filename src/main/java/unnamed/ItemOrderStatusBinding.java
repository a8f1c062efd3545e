/*
 * Declares the nine views of an order status row, namely a button, a progress bar, six texts and a
 * VectorCompatTextView, so callers reach them without looking up ids. The row is inflated from
 * R.layout.item_state_order, a name that does not follow the class name. Every inflate and bind
 * overload ends in ViewDataBinding with that id, so the library decides which subclass it builds.
 * Unlike the order history binding, this binding holds no variable and no setter; the constructor
 * only stores the views.
 */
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
public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderPositionText;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView productsText;

  @NonNull
  public final TextView textViewItemStateOrderRtStatus;

  /**
   * The field is typed as VectorCompatTextView, so the view passed in must be of that class.
   */
  @NonNull
  public final VectorCompatTextView summaryButton;

  /**
   * A subclass must pass the views in exactly this order; six of them are TextViews, so swapped
   * arguments would still compile.
   */
  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkoutButton,
      ProgressBar progressBar,
      TextView customerNameText,
      TextView orderIdText,
      TextView orderPositionText,
      TextView percentageText,
      TextView productsText,
      TextView textViewItemStateOrderRtStatus,
      VectorCompatTextView summaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.progressBar = progressBar;
    this.customerNameText = customerNameText;
    this.orderIdText = orderIdText;
    this.orderPositionText = orderPositionText;
    this.percentageText = percentageText;
    this.productsText = productsText;
    this.textViewItemStateOrderRtStatus = textViewItemStateOrderRtStatus;
    this.summaryButton = summaryButton;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_state_order and binds it in one step; with attachToRoot false, the parent only
    // gives layout params.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_state_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so it is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_state_order, null, false, component);
  }

  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_state_order.
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_state_order);
  }
}
