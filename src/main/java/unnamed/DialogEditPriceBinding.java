/*
 * Declares the three views of the price editing dialog and the view model slot that the concrete
 * binding fills. It also provides static factories that create the binding or attach it to
 * existing views. The inflate overloads turn the layout resource into views through
 * inflateInternal and return the concrete subclass typed as this class. bind does the same for
 * views already inflated from that layout. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, so every path ends in
 * inflateInternal or in ViewDataBinding's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.product.EditPriceProductViewModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_edit_price.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogEditPriceBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogEditPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePrice;

  @NonNull
  public final EditText editTextPrice;

  @NonNull
  public final TextView textViewProductName;

  /**
   * Returned by getViewModel and written by the concrete setViewModel; it may be null.
   */
  @Bindable
  protected EditPriceProductViewModel mViewModel;

  protected DialogEditPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChangePrice,
      EditText editTextPrice,
      TextView textViewProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePrice = buttonChangePrice;
    this.editTextPrice = editTextPrice;
    this.textViewProductName = textViewProductName;
  }

  /**
   * The concrete class stores the model and also marks the binding dirty and schedules a rebind.
   * Writing mViewModel directly would leave the views showing the old model.
   */
  public abstract void setViewModel(@Nullable EditPriceProductViewModel viewModel);

  @Nullable
  public EditPriceProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding comes back.
    return ViewDataBinding.<DialogEditPriceBinding>inflateInternal(inflater, R.layout.dialog_edit_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<DialogEditPriceBinding>inflateInternal(inflater, R.layout.dialog_edit_price, null, false, component);
  }

  public static DialogEditPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_edit_price layout; the cast assumes the binding made
    // for it has this type.
    return (DialogEditPriceBinding)bind(component, view, R.layout.dialog_edit_price);
  }
}
