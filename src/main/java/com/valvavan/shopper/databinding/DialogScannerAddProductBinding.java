/*
 * Holds the views of the scanner add-product dialog, found by id, and the two variables its layout
 * binds: a product and a customer name. Callers either inflate the layout through a static inflate
 * method or attach to an already inflated view through bind. Both paths end in ViewDataBinding,
 * using the default binding component unless one is passed. The concrete subclass fills the final
 * view fields through the protected constructor and implements the two setters.
 */
package com.valvavan.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_scanner_add_product.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogScannerAddProductBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogScannerAddProductBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFindProduct;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProductPresentationView cardView;

  @NonNull
  public final Toolbar headerContainer;

  @NonNull
  public final ImageView iconNotificationClient;

  @NonNull
  public final ProductExpandedPresentationView productExpandedPresentation;

  @NonNull
  public final TextView textViewLabelTotalPrice;

  @NonNull
  public final TextView textViewTotalPrice;

  @NonNull
  public final TextView textViewUserName;

  /**
   * getProduct only reads this field back, so it returns null until something stores a product
   * here.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * getCustomerName reads this field the same way and is null until a name is stored.
   */
  @Bindable
  protected String mCustomerName;

  /**
   * _localFieldCount is how many observable variables the base class watches for changes; the
   * views arrive already found, one per id in the layout.
   */
  protected DialogScannerAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFindProduct,
      Button buttonRetry,
      ProductPresentationView cardView,
      Toolbar headerContainer,
      ImageView iconNotificationClient,
      ProductExpandedPresentationView productExpandedPresentation,
      TextView textViewLabelTotalPrice,
      TextView textViewTotalPrice,
      TextView textViewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFindProduct = buttonFindProduct;
    this.buttonRetry = buttonRetry;
    this.cardView = cardView;
    this.headerContainer = headerContainer;
    this.iconNotificationClient = iconNotificationClient;
    this.productExpandedPresentation = productExpandedPresentation;
    this.textViewLabelTotalPrice = textViewLabelTotalPrice;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewUserName = textViewUserName;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  public abstract void setCustomerName(@Nullable String customerName);

  @Nullable
  public String getCustomerName() {
    return mCustomerName;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller must add the view itself.
   */
  @NonNull
  public static DialogScannerAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here the caller chooses the binding component instead of taking the default one.
   */
  @NonNull
  @Deprecated
  public static DialogScannerAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScannerAddProductBinding>inflateInternal(inflater, R.layout.dialog_scanner_add_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static DialogScannerAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScannerAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogScannerAddProductBinding>inflateInternal(inflater, R.layout.dialog_scanner_add_product, null, false, component);
  }

  /**
   * The view must come from dialog_scanner_add_product, since the overload below casts the result
   * to this type for that layout id.
   */
  public static DialogScannerAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScannerAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScannerAddProductBinding)bind(component, view, R.layout.dialog_scanner_add_product);
  }
}
