/*
 * Declares the typed fields and factory methods for the activity_flow_product data-binding layout.
 * The fields cover two nested bindings for included layouts, a header, a product-name label, a
 * ConfirmUnitsView and a found button. A concrete subclass supplies setViewModel and the binding
 * logic. Every inflate and bind overload funnels into the ViewDataBinding helpers with the layout
 * id, and those pick the concrete class registered for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.ui.views.ConfirmUnitsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_flow_product.xml, as the data binding processor writes it.
 */
public abstract class ActivityFlowProductBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a view; its root is one child of this layout.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView textViewProductName;

  /**
   * Nested binding for the included confirm-replace layout. It is bound and invalidated together
   * with this binding by the subclass.
   */
  @NonNull
  public final LayoutConfirmReplaceProductBinding layoutConfirmReplaceProduct;

  @NonNull
  public final ConfirmUnitsView confirmUnitsViewFlow;

  @NonNull
  public final Button buttonProductFound;

  /**
   * Holds the last view model set through setViewModel, or null before any call; the Bindable
   * annotation lets observers be notified when it changes.
   */
  @Bindable
  protected FlowProductViewModel mViewModel;

  protected ActivityFlowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      LinearLayout headerContainer,
      TextView textViewProductName,
      LayoutConfirmReplaceProductBinding layoutConfirmReplaceProduct,
      ConfirmUnitsView confirmUnitsViewFlow,
      Button buttonProductFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.headerContainer = headerContainer;
    this.textViewProductName = textViewProductName;
    this.layoutConfirmReplaceProduct = layoutConfirmReplaceProduct;
    this.confirmUnitsViewFlow = confirmUnitsViewFlow;
    this.buttonProductFound = buttonProductFound;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FlowProductViewModel viewModel);

  @Nullable
  public FlowProductViewModel getViewModel() {
    // Returns the stored reference only; it reflects setViewModel calls and nothing else.
    return mViewModel;
  }

  @NonNull
  public static ActivityFlowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the result is built by the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, so the runtime type returned is whatever class
    // the data-binding mapper registers for activity_flow_product.
    return ViewDataBinding.<ActivityFlowProductBinding>inflateInternal(inflater, R.layout.activity_flow_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityFlowProductBinding>inflateInternal(inflater, R.layout.activity_flow_product, null, false, component);
  }

  public static ActivityFlowProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_flow_product layout, or the mapper cannot
    // produce this binding type for it.
    return (ActivityFlowProductBinding)bind(component, view, R.layout.activity_flow_product);
  }
}
