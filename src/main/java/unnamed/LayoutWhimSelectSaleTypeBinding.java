/*
 * Declares the binding for layout_whim_select_sale_type, which carries an
 * AddManuallyProductViewModel but exposes no views by id. The concrete subclass stores the model
 * passed to setViewModel in mViewModel, and getViewModel reads it back. The static inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both keyed by R.layout.layout_whim_select_sale_type. Overloads without a component use
 * DataBindingUtil's default.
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
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_whim_select_sale_type.xml (choosing units or weight), included by
 * layout/activity_add_manually_product.xml, as the data binding processor writes it.
 */
public abstract class LayoutWhimSelectSaleTypeBinding extends ViewDataBinding {
  @Bindable
  protected AddManuallyProductViewModel mViewModel;

  protected LayoutWhimSelectSaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 for _localFieldCount, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);

  @Nullable
  public AddManuallyProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWhimSelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhimSelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhimSelectSaleTypeBinding>inflateInternal(inflater, R.layout.layout_whim_select_sale_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhimSelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhimSelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and the layout parameters of the XML
    // root are not applied.
    return ViewDataBinding.<LayoutWhimSelectSaleTypeBinding>inflateInternal(inflater, R.layout.layout_whim_select_sale_type, null, false, component);
  }

  public static LayoutWhimSelectSaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhimSelectSaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast does not hold.
    return (LayoutWhimSelectSaleTypeBinding)bind(component, view, R.layout.layout_whim_select_sale_type);
  }
}
