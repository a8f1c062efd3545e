/*
 * Gives typed access to the five views of layout item_picking_product (three buttons, a cart image
 * and a description text) and holds an ItemPickingModelView variable for screen code. Callers get
 * an instance from a static inflate or bind method. Each of these ends in ViewDataBinding with
 * R.layout.item_picking_product and casts the result. The concrete subclass fills the final view
 * fields through the protected constructor and supplies setModelView. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_picking_product.xml, as the data binding processor writes it.
 */
public abstract class ItemPickingProductBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDetail;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imageViewCart;

  @NonNull
  public final TextView textViewProductDescription;

  /**
   * Written by the subclass's setModelView and returned by getModelView; it stays null until a
   * model view is set.
   */
  @Bindable
  protected ItemPickingModelView mModelView;

  /**
   * Called from subclasses with views already found in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass tracks, 0 in ItemPickingProductBindingImpl.
   */
  protected ItemPickingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDetail,
      Button buttonEdit,
      Button buttonSelect,
      ImageView imageViewCart,
      TextView textViewProductDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetail = buttonDetail;
    this.buttonEdit = buttonEdit;
    this.buttonSelect = buttonSelect;
    this.imageViewCart = imageViewCart;
    this.textViewProductDescription = textViewProductDescription;
  }

  public abstract void setModelView(@Nullable ItemPickingModelView modelView);

  @Nullable
  public ItemPickingModelView getModelView() {
    return mModelView;
  }

  @NonNull
  public static ItemPickingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickingProductBinding>inflateInternal(inflater, R.layout.item_picking_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ItemPickingProductBinding>inflateInternal(inflater, R.layout.item_picking_product, null, false, component);
  }

  public static ItemPickingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_picking_product for the returned binding to be
    // this type.
    return (ItemPickingProductBinding)bind(component, view, R.layout.item_picking_product);
  }
}
