/*
 * Declares the found-unit layout's single EditText and an OrderChangeProductViewModel slot shared
 * with the concrete subclass. The subclass must implement setViewModel, which stores into the
 * protected mViewModel that getViewModel returns; the field is null until that happens. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout's
 * id, using the default component when none is given.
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
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_product_unit_found.xml (the units found), included by layout/activity_confirm_weight_product.xml, as the data binding
 * processor writes it. ConfirmWeightProductBinding binds it and hands it its view model.
 */
public abstract class LayoutProductUnitFoundBinding extends ViewDataBinding {
  @Bindable
  protected OrderChangeProductViewModel mViewModel;

  @NonNull
  public final EditText editTextFoundUnit;

  protected LayoutProductUnitFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextFoundUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFoundUnit = editTextFoundUnit;
  }

  /**
   * Implementations must store the value in mViewModel, or getViewModel keeps returning the old
   * one.
   */
  public abstract void setViewModel(@Nullable OrderChangeProductViewModel viewModel);

  @Nullable
  public OrderChangeProductViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static LayoutProductUnitFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductUnitFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductUnitFoundBinding>inflateInternal(inflater, R.layout.layout_product_unit_found, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductUnitFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductUnitFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<LayoutProductUnitFoundBinding>inflateInternal(inflater, R.layout.layout_product_unit_found, null, false, component);
  }

  public static LayoutProductUnitFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductUnitFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductUnitFoundBinding)bind(component, view, R.layout.layout_product_unit_found);
  }
}
