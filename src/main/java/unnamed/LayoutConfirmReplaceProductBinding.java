/*
 * Declares the binding type callers use for the layout_confirm_replace_product layout. It exposes
 * the confirmation TextView and a nullable price-experiment flag, while the concrete subclass
 * implements the setter. Every inflate overload ends in inflateInternal with
 * R.layout.layout_confirm_replace_product. The bind overloads attach to a view that already holds
 * that layout, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_confirm_replace_product.xml, as the data binding processor writes it.
 */
public abstract class LayoutConfirmReplaceProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewConfirmReplaceProduct;

  /**
   * Null until the setter runs, and the getter returns it unchanged, so readers must handle null
   * rather than assume false.
   */
  @Bindable
  protected Boolean mPriceExperimentEnabled;

  protected LayoutConfirmReplaceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewConfirmReplaceProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewConfirmReplaceProduct = textViewConfirmReplaceProduct;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setPriceExperimentEnabled(@Nullable Boolean priceExperimentEnabled);

  @Nullable
  public Boolean getPriceExperimentEnabled() {
    return mPriceExperimentEnabled;
  }

  @NonNull
  public static LayoutConfirmReplaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmReplaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmReplaceProductBinding>inflateInternal(inflater, R.layout.layout_confirm_replace_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmReplaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's XML layout parameters have no
    // parent to be resolved against and the caller must attach the returned view itself.
    return ViewDataBinding.<LayoutConfirmReplaceProductBinding>inflateInternal(inflater, R.layout.layout_confirm_replace_product, null, false, component);
  }

  public static LayoutConfirmReplaceProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmReplaceProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutConfirmReplaceProductBinding)bind(component, view, R.layout.layout_confirm_replace_product);
  }
}
