/*
 * Declares the binding API for the weight layout: its two EditText fields, the view model variable
 * and the static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_whim_weight, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The instance returned is therefore whichever concrete
 * binding is registered for that layout, cast to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel and store the
 * value in mViewModel, which getViewModel reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_whim_weight.xml (weight and total price of a weighed product), included by
 * layout/activity_add_manually_product.xml, as the data binding processor writes it.
 */
public abstract class LayoutWhimWeightBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextWeightQuantity;

  @NonNull
  public final EditText editTextWeightTotalPrice;

  @Bindable
  protected AddManuallyProductViewModel mViewModel;

  protected LayoutWhimWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextWeightQuantity,
      EditText editTextWeightTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextWeightQuantity = editTextWeightQuantity;
    this.editTextWeightTotalPrice = editTextWeightTotalPrice;
  }

  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);

  @Nullable
  public AddManuallyProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWhimWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhimWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhimWeightBinding>inflateInternal(inflater, R.layout.layout_whim_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhimWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhimWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root is inflated standalone, so its layout_ attributes are
    // not resolved against a parent until the caller adds it somewhere.
    return ViewDataBinding.<LayoutWhimWeightBinding>inflateInternal(inflater, R.layout.layout_whim_weight, null, false, component);
  }

  public static LayoutWhimWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhimWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWhimWeightBinding)bind(component, view, R.layout.layout_whim_weight);
  }
}
