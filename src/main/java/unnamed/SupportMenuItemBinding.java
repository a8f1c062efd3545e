/*
 * Abstract data binding for a support menu row: one name TextView and a bindable
 * SupportMenuResponse item. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout id item_no_live_support_menu. The overloads without a
 * component argument use the default binding component, and the concrete subclass supplies
 * setItem.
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
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_no_live_support_menu.xml, as the data binding processor writes it: one entry of the support menu, bound to its item.
 */
public abstract class SupportMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewName;

  /**
   * Written only by setItem in the subclass; getItem returns whatever was last set there, null
   * included.
   */
  @Bindable
  protected SupportMenuResponse mItem;

  protected SupportMenuItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
  }

  /**
   * The implementation stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable SupportMenuResponse item);

  @Nullable
  public SupportMenuResponse getItem() {
    return mItem;
  }

  @NonNull
  public static SupportMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout id, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SupportMenuItemBinding>inflateInternal(inflater, R.layout.item_no_live_support_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SupportMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<SupportMenuItemBinding>inflateInternal(inflater, R.layout.item_no_live_support_menu, null, false, component);
  }

  /**
   * Delegates with the default component, as the inflate overloads do.
   */
  public static SupportMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must be the
    // root of an item_no_live_support_menu layout.
    return (SupportMenuItemBinding)bind(component, view, R.layout.item_no_live_support_menu);
  }
}
