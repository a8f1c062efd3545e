/*
 * Declares the single view of layout/view_additional_information.xml, a RecyclerView, and the
 * static ways to get a binding for it. The inflate overloads inflate
 * R.layout.view_additional_information, optionally into a parent; bind wraps a view already
 * inflated from it. The forms without a component use DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_additional_information.xml, as the data binding processor writes it.
 */
public abstract class AdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewToppings;

  /**
   * No variables are declared, so the only field is the RecyclerView passed here by the concrete
   * subclass.
   */
  protected AdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewToppings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewToppings = recyclerViewToppings;
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete class comes from the data binding mapper for this layout id.
    return ViewDataBinding.<AdditionalInfoBinding>inflateInternal(inflater, R.layout.view_additional_information, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent, so the result is not attached.
    return ViewDataBinding.<AdditionalInfoBinding>inflateInternal(inflater, R.layout.view_additional_information, null, false, component);
  }

  public static AdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper's binding for this layout being an AdditionalInfoBinding.
    return (AdditionalInfoBinding)bind(component, view, R.layout.view_additional_information);
  }
}
