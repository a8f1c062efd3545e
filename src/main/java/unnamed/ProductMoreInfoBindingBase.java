/*
 * Exposes the expanded presentation layout's button, scaled image and three text views as final
 * fields, set once by the concrete binding's constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with view_product_expanded_presentation, and both bind overloads
 * go through ViewDataBinding's bind with that same layout id. Which class is actually created is
 * therefore chosen by the data binding mapper for that id, and callers see it through this base
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.ScaledImageView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_product_expanded_presentation.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ProductMoreInfoBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ProductMoreInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonUnderstood;

  @NonNull
  public final ScaledImageView imageViewMoreInfoProduct;

  @NonNull
  public final TextView textViewMoreInfoProductDescription;

  @NonNull
  public final TextView textViewMoreInfoProductName;

  @NonNull
  public final TextView textViewMoreInfoProductPresentation;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the concrete class
   * tracks; the view arguments are stored unchanged.
   */
  protected ProductMoreInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUnderstood,
      ScaledImageView imageViewMoreInfoProduct,
      TextView textViewMoreInfoProductDescription,
      TextView textViewMoreInfoProductName,
      TextView textViewMoreInfoProductPresentation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnderstood = buttonUnderstood;
    this.imageViewMoreInfoProduct = imageViewMoreInfoProduct;
    this.textViewMoreInfoProductDescription = textViewMoreInfoProductDescription;
    this.textViewMoreInfoProductName = textViewMoreInfoProductName;
    this.textViewMoreInfoProductPresentation = textViewMoreInfoProductPresentation;
  }

  @NonNull
  public static ProductMoreInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductMoreInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what lets the mapper pick the concrete class; a view inflated
    // this way carries that class as its binding.
    return ViewDataBinding.<ProductMoreInfoBindingBase>inflateInternal(inflater, R.layout.view_product_expanded_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static ProductMoreInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated layout's own top view becomes the binding's
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductMoreInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the view gets no layout params from a container
    // until the caller adds it.
    return ViewDataBinding.<ProductMoreInfoBindingBase>inflateInternal(inflater, R.layout.view_product_expanded_presentation, null, false, component);
  }

  public static ProductMoreInfoBindingBase bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductMoreInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_product_expanded_presentation; the object
    // returned is the mapped concrete class, seen as this base.
    return (ProductMoreInfoBindingBase)bind(component, view, R.layout.view_product_expanded_presentation);
  }
}
