/*
 * Declares the binding type for layout_total_price_weight and offers static inflate and bind entry
 * points. It keeps the view model in mViewModel, which the concrete subclass writes in
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_total_price_weight, and the overloads without a component fill in
 * DataBindingUtil's default one. bind casts what ViewDataBinding.bind returns for the same layout
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_total_price_weight.xml (the total price by weight), included by layout/activity_confirm_weight_product.xml, as the data binding
 * processor writes it. ConfirmWeightProductBinding binds it and hands it its view model.
 */
public abstract class LayoutTotalPriceWeightBinding extends ViewDataBinding {
  @Bindable
  protected OrderChangeProductViewModel mViewModel;

  protected LayoutTotalPriceWeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderChangeProductViewModel viewModel);

  @Nullable
  public OrderChangeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTotalPriceWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalPriceWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalPriceWeightBinding>inflateInternal(inflater, R.layout.layout_total_price_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalPriceWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalPriceWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, and false for attaching, so the root comes back detached and the caller
    // must add it to a view group.
    return ViewDataBinding.<LayoutTotalPriceWeightBinding>inflateInternal(inflater, R.layout.layout_total_price_weight, null, false, component);
  }

  public static LayoutTotalPriceWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotalPriceWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for layout_total_price_weight,
    // so view must be the root of that layout.
    return (LayoutTotalPriceWeightBinding)bind(component, view, R.layout.layout_total_price_weight);
  }
}
