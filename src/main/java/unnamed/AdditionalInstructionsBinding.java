/*
 * Declares the binding for the product's extra-instructions layout: one nullable Boolean variable,
 * expanded, and static entry points that either inflate the layout or attach to a view already
 * inflated from it. Each entry point without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated overload, which resolves the binding for
 * layout_product_additional_instructions. The setter is left to the concrete class, which stores
 * the value in mExpanded and asks for a rebind.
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
 * Binding of layout/layout_product_additional_instructions.xml (the buyer's extra instructions for a product, shown
 * expanded or not), included by the product detail and the product row, as the data binding processor writes it.
 */
public abstract class AdditionalInstructionsBinding extends ViewDataBinding {
  /**
   * Null until setExpanded runs, so readers of getExpanded must handle null as well as true and
   * false.
   */
  @Bindable
  protected Boolean mExpanded;

  protected AdditionalInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static AdditionalInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalInstructionsBinding>inflateInternal(inflater, R.layout.layout_product_additional_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, inflation gets null and false, so layout parameters on the layout's root are
    // not applied against any parent.
    return ViewDataBinding.<AdditionalInstructionsBinding>inflateInternal(inflater, R.layout.layout_product_additional_instructions, null, false, component);
  }

  public static AdditionalInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; the layout id tells the mapper which
    // binding class to build.
    return (AdditionalInstructionsBinding)bind(component, view, R.layout.layout_product_additional_instructions);
  }
}
