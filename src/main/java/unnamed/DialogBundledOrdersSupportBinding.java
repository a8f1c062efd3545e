/*
 * Holds the views of the bundled-orders support dialog as final fields, plus one bindable
 * variable, the BundledOrdersSupportDialog, which getDialog returns. Every static inflate and bind
 * overload resolves to ViewDataBinding with R.layout.dialog_bundled_orders_support. The overloads
 * without a component fall back to DataBindingUtil's default. The subclass supplies the views and
 * implements setDialog, so reads of the dialog see whatever that setter last stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.dialogs.BundledOrdersSupportDialog;
import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_bundled_orders_support.xml, as the data binding processor writes it: the title, the orders of the bundle and the accept and close buttons.
 */
public abstract class DialogBundledOrdersSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected BundledOrdersSupportDialog mDialog;

  protected DialogBundledOrdersSupportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonAccept,
      Button buttonClose,
      RecyclerView recyclerViewOrders,
      TextView textViewTitle) {
    // The superclass records the root and the component before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonClose = buttonClose;
    this.recyclerViewOrders = recyclerViewOrders;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and schedule a rebind whenever it is
   * set.
   */
  public abstract void setDialog(@Nullable BundledOrdersSupportDialog dialog);

  @Nullable
  public BundledOrdersSupportDialog getDialog() {
    // Returns null until setDialog runs, and again after setDialog(null).
    return mDialog;
  }

  @NonNull
  public static DialogBundledOrdersSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBundledOrdersSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params to the inflated view.
    return ViewDataBinding.<DialogBundledOrdersSupportBinding>inflateInternal(inflater, R.layout.dialog_bundled_orders_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBundledOrdersSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBundledOrdersSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no container layout params and is not attached.
    return ViewDataBinding.<DialogBundledOrdersSupportBinding>inflateInternal(inflater, R.layout.dialog_bundled_orders_support, null, false, component);
  }

  public static DialogBundledOrdersSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBundledOrdersSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the dialog layout's root for the mapper to return this binding type, which
    // the cast relies on.
    return (DialogBundledOrdersSupportBinding)bind(component, view, R.layout.dialog_bundled_orders_support);
  }
}
