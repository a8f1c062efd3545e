/*
 * Declares the views of layout/item_info_customer.xml as final fields that a subclass fills in: an
 * overlay view and four texts (title, description, fee, price). It also offers inflate and bind
 * entry points. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those pass the layout id to the binding library, which
 * builds the concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_info_customer.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemInfoCustomerBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemInfoCustomerBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A subclass must pass its mapped views in this parameter order: overlay first, then
   * description, fee, price, and title last.
   */
  protected ItemInfoCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay,
      TextView textViewDescription,
      TextView textViewFee,
      TextView textViewPrice,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.textViewDescription = textViewDescription;
    this.textViewFee = textViewFee;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemInfoCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoCustomerBinding>inflateInternal(inflater, R.layout.item_info_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent.
    return ViewDataBinding.<ItemInfoCustomerBinding>inflateInternal(inflater, R.layout.item_info_customer, null, false, component);
  }

  public static ItemInfoCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding finds the binding for this layout id on the given view,
    // and the cast narrows its general return type to this class.
    return (ItemInfoCustomerBinding)bind(component, view, R.layout.item_info_customer);
  }
}
