/*
 * Exposes the product presentation layout's scaled image and four text views as final fields,
 * filled once by the concrete binding's constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with view_product_presentation, and the bind overloads call
 * ViewDataBinding's bind with that same id, so the data binding mapper decides which class is
 * built for the view. Overloads taking no component pass DataBindingUtil.getDefaultComponent(), so
 * callers only name a component when they need a non-default one.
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
import com.valvavan.rennenia.ui.views.ScaledImageView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_product_presentation.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ProductPresentationBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ProductPresentationBinding extends ViewDataBinding {
  @NonNull
  public final ScaledImageView imageViewProductPresentationView;

  @NonNull
  public final TextView textViewProductPresentationDescription;

  @NonNull
  public final TextView textViewProductPresentationMoreInfo;

  @NonNull
  public final TextView textViewProductPresentationName;

  @NonNull
  public final TextView textViewProductPresentationQuantity;

  /**
   * The base class receives the component, root and local field count; the five views are kept as
   * given, in the parameter order the concrete class must follow.
   */
  protected ProductPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaledImageView imageViewProductPresentationView,
      TextView textViewProductPresentationDescription,
      TextView textViewProductPresentationMoreInfo,
      TextView textViewProductPresentationName,
      TextView textViewProductPresentationQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProductPresentationView = imageViewProductPresentationView;
    this.textViewProductPresentationDescription = textViewProductPresentationDescription;
    this.textViewProductPresentationMoreInfo = textViewProductPresentationMoreInfo;
    this.textViewProductPresentationName = textViewProductPresentationName;
    this.textViewProductPresentationQuantity = textViewProductPresentationQuantity;
  }

  @NonNull
  public static ProductPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is how the mapper picks the concrete class to build for the
    // inflated view.
    return ViewDataBinding.<ProductPresentationBinding>inflateInternal(inflater, R.layout.view_product_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static ProductPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the overload it calls shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is the layout's own top view and
    // has no container layout params yet.
    return ViewDataBinding.<ProductPresentationBinding>inflateInternal(inflater, R.layout.view_product_presentation, null, false, component);
  }

  public static ProductPresentationBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_product_presentation for this cast to hold; the concrete object
    // is whatever the mapper names for that layout.
    return (ProductPresentationBinding)bind(component, view, R.layout.view_product_presentation);
  }
}
