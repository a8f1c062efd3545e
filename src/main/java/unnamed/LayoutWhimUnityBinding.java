/*
 * Declares the binding for layout_whim_unity, exposing its unit price and unit quantity EditText
 * fields and holding an AddManuallyProductViewModel. The concrete subclass finds both fields by id
 * and passes them to the constructor. Its setViewModel writes mViewModel, which getViewModel
 * returns. The static inflate overloads call ViewDataBinding.inflateInternal and the bind
 * overloads call ViewDataBinding.bind with R.layout.layout_whim_unity. Both use DataBindingUtil's
 * default component unless one is given.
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
 * Binding of layout/layout_whim_unity.xml (quantity and unit price of a product sold by units), included by
 * layout/activity_add_manually_product.xml, as the data binding processor writes it.
 */
public abstract class LayoutWhimUnityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextUnitPrice;

  @NonNull
  public final EditText editTextUnitQuantity;

  @Bindable
  protected AddManuallyProductViewModel mViewModel;

  protected LayoutWhimUnityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextUnitPrice,
      EditText editTextUnitQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextUnitPrice = editTextUnitPrice;
    this.editTextUnitQuantity = editTextUnitQuantity;
  }

  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);

  @Nullable
  public AddManuallyProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWhimUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhimUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhimUnityBinding>inflateInternal(inflater, R.layout.layout_whim_unity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhimUnityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhimUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhimUnityBinding>inflateInternal(inflater, R.layout.layout_whim_unity, null, false, component);
  }

  public static LayoutWhimUnityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhimUnityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_whim_unity for the cast to hold.
    return (LayoutWhimUnityBinding)bind(component, view, R.layout.layout_whim_unity);
  }
}
