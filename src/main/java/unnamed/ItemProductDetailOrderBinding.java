/*
 * Exposes the seven views of layout item_product_detail_order to screen code: a container, a
 * ProductSelectorView, the product and prescription images, the name and description texts, and a
 * separator. The layout declares no variables, so the class has no properties other than the
 * views. Every inflate and bind method ends in ViewDataBinding with
 * R.layout.item_product_detail_order and casts the result. The subclass supplies the views through
 * the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_product_detail_order.xml, as the data binding processor writes it.
 */
public abstract class ItemProductDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout productContainer;

  /**
   * A view type from this package; the subclass fills this field by casting slot 2 of the mapped
   * views.
   */
  @NonNull
  public final ProductSelectorView productSelector;

  @NonNull
  public final ImageView imageViewProductImage;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductDescription;

  @NonNull
  public final ImageView imageViewHasMedicalPrescription;

  /**
   * Held as a plain View, so callers reach only View members, such as visibility, without a cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * Subclasses pass the views already found in the inflated tree; _localFieldCount is the number
   * of observable fields they track, 0 in ItemProductDetailOrderBindingImpl.
   */
  protected ItemProductDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout productContainer,
      ProductSelectorView productSelector,
      ImageView imageViewProductImage,
      TextView textViewProductName,
      TextView textViewProductDescription,
      ImageView imageViewHasMedicalPrescription,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productContainer = productContainer;
    this.productSelector = productSelector;
    this.imageViewProductImage = imageViewProductImage;
    this.textViewProductName = textViewProductName;
    this.textViewProductDescription = textViewProductDescription;
    this.imageViewHasMedicalPrescription = imageViewHasMedicalPrescription;
    this.separatorView = separatorView;
  }

  @NonNull
  public static ItemProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailOrderBinding>inflateInternal(inflater, R.layout.item_product_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ItemProductDetailOrderBinding>inflateInternal(inflater, R.layout.item_product_detail_order, null, false, component);
  }

  public static ItemProductDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_product_detail_order; the result is cast to this
    // binding type.
    return (ItemProductDetailOrderBinding)bind(component, view, R.layout.item_product_detail_order);
  }
}
