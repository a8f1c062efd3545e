/*
 * Declares the binding for layout_total_product_weight and holds the view model for the concrete
 * subclass to set. It exposes the weight EditText and the Spinner that the subclass finds by id.
 * Its static inflate and bind entry points resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_total_product_weight. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_total_product_weight.xml (the total weight of the product), included by layout/activity_confirm_weight_product.xml, as the data binding
 * processor writes it. ConfirmWeightProductBinding binds it and hands it its view model.
 */
public abstract class LayoutTotalProductWeightBinding extends ViewDataBinding {
  @Bindable
  protected OrderChangeProductViewModel mViewModel;

  @NonNull
  public final EditText editTextWeight;

  @NonNull
  public final Spinner spinnerGr;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected LayoutTotalProductWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextWeight,
      Spinner spinnerGr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextWeight = editTextWeight;
    this.spinnerGr = spinnerGr;
  }

  public abstract void setViewModel(@Nullable OrderChangeProductViewModel viewModel);

  @Nullable
  public OrderChangeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTotalProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters for the
    // root; with true, the root is also added to it.
    return ViewDataBinding.<LayoutTotalProductWeightBinding>inflateInternal(inflater, R.layout.layout_total_product_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalProductWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalProductWeightBinding>inflateInternal(inflater, R.layout.layout_total_product_weight, null, false, component);
  }

  public static LayoutTotalProductWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotalProductWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_total_product_weight for the cast to hold.
    return (LayoutTotalProductWeightBinding)bind(component, view, R.layout.layout_total_product_weight);
  }
}
