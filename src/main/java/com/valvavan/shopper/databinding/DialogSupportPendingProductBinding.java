/*
 * Gives the pending-product support dialog typed access to its views. Callers inflate the layout
 * through a static inflate method or attach to an already inflated view through bind. Both end in
 * ViewDataBinding, with the default binding component unless one is given. The class declares no
 * bindable variables, so texts, the icon and button listeners must be set on the view fields
 * directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_support_pending_product.xml, as the data binding processor writes it: the icon, title and subtitle of a pending product's state, the minutes left, and the two buttons.
 */
public abstract class DialogSupportPendingProductBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonReturnToOrder;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMinutesLeft;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The base class keeps the root and the local field count; the six views are stored as they
   * arrive and never change.
   */
  protected DialogSupportPendingProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonClose,
      Button buttonReturnToOrder,
      ImageView imgIcon,
      TextView txtMinutesLeft,
      TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonReturnToOrder = buttonReturnToOrder;
    this.imgIcon = imgIcon;
    this.txtMinutesLeft = txtMinutesLeft;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Delegates to the component overload with the default component, so both paths build the
   * binding the same way.
   */
  @NonNull
  public static DialogSupportPendingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportPendingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSupportPendingProductBinding>inflateInternal(inflater, R.layout.dialog_support_pending_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportPendingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogSupportPendingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSupportPendingProductBinding>inflateInternal(inflater, R.layout.dialog_support_pending_product, null, false, component);
  }

  public static DialogSupportPendingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupportPendingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, which is then cast to this type.
    return (DialogSupportPendingProductBinding)bind(component, view, R.layout.dialog_support_pending_product);
  }
}
