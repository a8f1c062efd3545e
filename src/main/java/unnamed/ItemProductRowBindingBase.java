/*
 * Gives typed access to the views of layout item_order_charge: an icon, title, charge and comment
 * texts, and a separator. The layout declares no variables, so the views are its whole surface.
 * Every inflate and bind method ends in ViewDataBinding with R.layout.item_order_charge and casts
 * the result to this type. A subclass must supply the five views through the protected
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_order_charge.xml (a charge row: icon, title, amount and comment under a separator), as
 * the data binding processor writes it; its concrete class is unnamed.ItemProductRowBinding.
 */
public abstract class ItemProductRowBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  /**
   * The charge amount's text view; its text is set by screen code, since the class binds no value
   * to it.
   */
  @NonNull
  public final TextView textViewCharge;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Held as a plain View, so callers use only View members such as visibility.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Subclasses pass the views already found in the inflated tree; _localFieldCount is how many
   * observable fields they track.
   */
  protected ItemProductRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      TextView textViewCharge,
      TextView textViewComment,
      TextView textViewTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewCharge = textViewCharge;
    this.textViewComment = textViewComment;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ItemProductRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; with attachToRoot false, root only lends layout parameters to
    // the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductRowBindingBase>inflateInternal(inflater, R.layout.item_order_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRowBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemProductRowBindingBase>inflateInternal(inflater, R.layout.item_order_charge, null, false, component);
  }

  public static ItemProductRowBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRowBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_order_charge for the cast to this binding type to hold.
    return (ItemProductRowBindingBase)bind(component, view, R.layout.item_order_charge);
  }
}
