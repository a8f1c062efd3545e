/*
 * Holds the views of an order-detail product row and the one bindable product they show, and
 * leaves the binding logic to the concrete subclass. The constructor receives every view the
 * subclass maps from the layout, with the included additional-instructions layout passed in as a
 * nested binding. setProduct in the subclass stores into mProduct, marks the row dirty and
 * requests a rebind; executeBindings then pushes the product into the image, tag, price and title
 * views. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.item_product_on_order_detail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.CustomSwipeLayout;
import com.valvavan.rennenia.ui.views.TagView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_product_on_order_detail.xml (a product row of an order: swiped open it shows find, replace,
 * delete and change), as the data binding processor writes it; its concrete class is unnamed.ProductItemBindingBaseImpl.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
  /**
   * Found by id only, as slot 19 in the subclass, so no binding expression ever writes to it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageViewEditPrice;

  @NonNull
  public final ImageView imageViewIconTag;

  @NonNull
  public final ImageView imageViewPrescription;

  @NonNull
  public final ImageView imageViewProduct;

  /**
   * Child binding of the included additional-instructions layout. The subclass collapses it on a
   * full invalidation and runs its pending bindings in every pass of its own.
   */
  @NonNull
  public final AdditionalInstructionsBinding layoutAdditionalInstructions;

  /**
   * The swipe action frames and their labels for find, replace, delete and change are id-only
   * views; the subclass writes none of them, so they only serve callers that hold this binding.
   */
  @NonNull
  public final FrameLayout layoutChangesProduct;

  @NonNull
  public final FrameLayout layoutDeleteProduct;

  @NonNull
  public final FrameLayout layoutFindProduct;

  /**
   * Tagged view (slot 1) that holds the include; the include's views are reached through
   * layoutAdditionalInstructions, not through this layout.
   */
  @NonNull
  public final RelativeLayout layoutProductInfo;

  @NonNull
  public final FrameLayout layoutReplaceProduct;

  @NonNull
  public final LinearLayout linearImageProduct;

  /**
   * Root view of the row, slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final CustomSwipeLayout swipeLayout;

  @NonNull
  public final TagView tagViewAction;

  @NonNull
  public final TagView tagViewSubstitution;

  @NonNull
  public final VectorCompatTextView textViewChangeProduct;

  @NonNull
  public final VectorCompatTextView textViewDeleteProduct;

  @NonNull
  public final VectorCompatTextView textViewFindProduct;

  /**
   * Shows the product's order color, drawn as a circle by the subclass; it gets a null color when
   * there is no product.
   */
  @NonNull
  public final ImageView imageViewOrderColor;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final VectorCompatTextView textViewReplaceProduct;

  /**
   * Id-only overlay that the subclass never binds; its visibility is left to whoever holds the
   * binding.
   */
  @NonNull
  public final View viewTranslucentGrayScaleLayer;

  /**
   * Bound product, possibly null. With null, the subclass hides the prescription, icon-tag and
   * badge views and still passes null on to the tag, price and title helpers.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * Argument order must match the casts in the subclass constructor. A swap between two views of
   * the same type puts a view in the wrong field without any error, while a swap across types
   * fails with ClassCastException.
   */
  protected ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView imageViewEditPrice,
      ImageView imageViewIconTag,
      ImageView imageViewPrescription,
      ImageView imageViewProduct,
      AdditionalInstructionsBinding layoutAdditionalInstructions,
      FrameLayout layoutChangesProduct,
      FrameLayout layoutDeleteProduct,
      FrameLayout layoutFindProduct,
      RelativeLayout layoutProductInfo,
      FrameLayout layoutReplaceProduct,
      LinearLayout linearImageProduct,
      CustomSwipeLayout swipeLayout,
      TagView tagViewAction,
      TagView tagViewSubstitution,
      VectorCompatTextView textViewChangeProduct,
      VectorCompatTextView textViewDeleteProduct,
      VectorCompatTextView textViewFindProduct,
      ImageView imageViewOrderColor,
      TextView textViewPrice,
      TextView textViewTitle,
      VectorCompatTextView textViewReplaceProduct,
      View viewTranslucentGrayScaleLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewEditPrice = imageViewEditPrice;
    this.imageViewIconTag = imageViewIconTag;
    this.imageViewPrescription = imageViewPrescription;
    this.imageViewProduct = imageViewProduct;
    this.layoutAdditionalInstructions = layoutAdditionalInstructions;
    this.layoutChangesProduct = layoutChangesProduct;
    this.layoutDeleteProduct = layoutDeleteProduct;
    this.layoutFindProduct = layoutFindProduct;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutReplaceProduct = layoutReplaceProduct;
    this.linearImageProduct = linearImageProduct;
    this.swipeLayout = swipeLayout;
    this.tagViewAction = tagViewAction;
    this.tagViewSubstitution = tagViewSubstitution;
    this.textViewChangeProduct = textViewChangeProduct;
    this.textViewDeleteProduct = textViewDeleteProduct;
    this.textViewFindProduct = textViewFindProduct;
    this.imageViewOrderColor = imageViewOrderColor;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.textViewReplaceProduct = textViewReplaceProduct;
    this.viewTranslucentGrayScaleLayer = viewTranslucentGrayScaleLayer;
  }

  /**
   * An implementation sets its product dirty bit, notifies observers and requests a rebind; the
   * views change in the next executeBindings.
   */
  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component; root only lends layout params unless attachToRoot is true.
   */
  @NonNull
  public static ProductItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBindingBase>inflateInternal(inflater, R.layout.item_product_on_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout params; adapters that size rows by
   * their parent should use the root overload.
   */
  @NonNull
  public static ProductItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBindingBase>inflateInternal(inflater, R.layout.item_product_on_order_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from item_product_on_order_detail; the cast holds only for that
   * layout.
   */
  public static ProductItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemBindingBase)bind(component, view, R.layout.item_product_on_order_detail);
  }
}
