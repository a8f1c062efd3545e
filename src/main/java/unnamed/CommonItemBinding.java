/*
 * Gives typed access to the three views of the item_order_total_earnings layout and creates or
 * attaches that binding. Each inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_order_total_earnings. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers only pick the inflater, the parent and the
 * attach flag.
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
 * Binding of layout/item_order_total_earnings.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ChargeItemBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CommonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewCharge;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  protected CommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewCharge,
      TextView textViewTitle,
      View viewSeparator) {
    // The superclass takes the component and root first, and then the three views are stored in
    // the order the subclass passes them. The two TextViews share a type, so swapping them would
    // still compile but would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCharge = textViewCharge;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemBinding>inflateInternal(inflater, R.layout.item_order_total_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view
    // without parent layout params.
    return ViewDataBinding.<CommonItemBinding>inflateInternal(inflater, R.layout.item_order_total_earnings, null, false, component);
  }

  public static CommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemBinding)bind(component, view, R.layout.item_order_total_earnings);
  }
}
