/*
 * Declares the five views of the product substitution layout, two images and three text views, as
 * final fields that a subclass fills through the protected constructor. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No variables or getters are declared beyond the view
 * fields, so callers reach the views only through these fields.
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
 * Binding of layout/layout_product_substitution.xml (the product and its substitute), included by layout/activity_confirm_weight_product.xml, as the data binding
 * processor writes it. ConfirmWeightProductBinding binds it.
 */
public abstract class LayoutProductSubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final ImageView imageViewSubstitutionProduct;

  @NonNull
  public final TextView textViewNameProduct;

  @NonNull
  public final TextView textViewNameSubstitutionProduct;

  @NonNull
  public final TextView textViewSubstitutionTag;

  protected LayoutProductSubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProduct,
      ImageView imageViewSubstitutionProduct,
      TextView textViewNameProduct,
      TextView textViewNameSubstitutionProduct,
      TextView textViewSubstitutionTag) {
    // The superclass is set up before the fields are assigned, and the local field count passes
    // through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProduct = imageViewProduct;
    this.imageViewSubstitutionProduct = imageViewSubstitutionProduct;
    this.textViewNameProduct = textViewNameProduct;
    this.textViewNameSubstitutionProduct = textViewNameSubstitutionProduct;
    this.textViewSubstitutionTag = textViewSubstitutionTag;
  }

  @NonNull
  public static LayoutProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag pass through to the deprecated overload unchanged, with the
    // default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductSubstitutionBinding>inflateInternal(inflater, R.layout.layout_product_substitution, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutProductSubstitutionBinding>inflateInternal(inflater, R.layout.layout_product_substitution, null, false, component);
  }

  public static LayoutProductSubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductSubstitutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (LayoutProductSubstitutionBinding)bind(component, view, R.layout.layout_product_substitution);
  }
}
