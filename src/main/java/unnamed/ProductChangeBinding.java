/*
 * Gives typed access to the views of an inflated item_review_change_product layout, plus the
 * binding of its included on-hold layout. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass, and the forms without a component use
 * DataBindingUtil's default one. The protected constructor only stores the views the subclass
 * found, in a fixed argument order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_review_change_product.xml, as the data binding processor writes it.
 */
public abstract class ProductChangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutProductContainer;

  @NonNull
  public final ImageView imageViewCart;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewDeletedProduct;

  @NonNull
  public final TextView textViewPriceDifferenceState;

  @NonNull
  public final ImageView imageViewProductImageGuide;

  @NonNull
  public final TextView textViewProductNameGuide;

  /**
   * This is not a view but the binding of the included layout_on_hold_product, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final OnHoldProductBinding onHoldProduct;

  @NonNull
  public final LinearLayout linearLayoutBlock;

  @NonNull
  public final Button buttonRemove;

  @NonNull
  public final Button buttonConfirm;

  /**
   * The argument order must match the casts in ProductChangeBindingImpl, which passes bindings
   * slots 1 to 12 in this order; _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ProductChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutProductContainer,
      ImageView imageViewCart,
      ImageView imageViewProduct,
      TextView textViewProductName,
      TextView textViewDeletedProduct,
      TextView textViewPriceDifferenceState,
      ImageView imageViewProductImageGuide,
      TextView textViewProductNameGuide,
      OnHoldProductBinding onHoldProduct,
      LinearLayout linearLayoutBlock,
      Button buttonRemove,
      Button buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductContainer = layoutProductContainer;
    this.imageViewCart = imageViewCart;
    this.imageViewProduct = imageViewProduct;
    this.textViewProductName = textViewProductName;
    this.textViewDeletedProduct = textViewDeletedProduct;
    this.textViewPriceDifferenceState = textViewPriceDifferenceState;
    this.imageViewProductImageGuide = imageViewProductImageGuide;
    this.textViewProductNameGuide = textViewProductNameGuide;
    this.onHoldProduct = onHoldProduct;
    this.linearLayoutBlock = linearLayoutBlock;
    this.buttonRemove = buttonRemove;
    this.buttonConfirm = buttonConfirm;
  }

  /**
   * With a parent given and attachToRoot false, the parent is used only to resolve the root's
   * layout params; with attachToRoot true, the root is also added to it.
   */
  @NonNull
  public static ProductChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductChangeBinding>inflateInternal(inflater, R.layout.item_review_change_product, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no layout params from a parent until it is added to
   * one.
   */
  @NonNull
  public static ProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductChangeBinding>inflateInternal(inflater, R.layout.item_review_change_product, null, false, component);
  }

  /**
   * The view must be the root of this layout, already inflated, and the result is cast to
   * ProductChangeBinding.
   */
  public static ProductChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductChangeBinding)bind(component, view, R.layout.item_review_change_product);
  }
}
