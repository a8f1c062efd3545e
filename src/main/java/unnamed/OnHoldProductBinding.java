/*
 * Declares the binding of the on-hold product layout. It holds the validation-status text view and
 * three bindable variables: whether the product was already validated, its substitute
 * ProductModel, and a visibility flag. The concrete binding supplies the setters. Callers get an
 * instance from the static inflate overloads, which inflate layout_on_hold_product, or from bind,
 * which wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component. The getters only read the protected fields, so each returns
 * the value the last setter stored, or null before any set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_on_hold_product.xml, as the data binding processor writes it.
 */
public abstract class OnHoldProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewValidationStatus;

  @Bindable
  protected Boolean mAlreadyValidated;

  @Bindable
  protected ProductModel mSubstitute;

  @Bindable
  protected Boolean mIsVisible;

  protected OnHoldProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewValidationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once here, so it keeps the reference handed in when the binding
    // was built.
    this.textViewValidationStatus = textViewValidationStatus;
  }

  public abstract void setAlreadyValidated(@Nullable Boolean alreadyValidated);

  @Nullable
  public Boolean getAlreadyValidated() {
    return mAlreadyValidated;
  }

  public abstract void setSubstitute(@Nullable ProductModel substitute);

  @Nullable
  public ProductModel getSubstitute() {
    return mSubstitute;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static OnHoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnHoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and a root is given.
    return ViewDataBinding.<OnHoldProductBinding>inflateInternal(inflater, R.layout.layout_on_hold_product, root, attachToRoot, component);
  }

  @NonNull
  public static OnHoldProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnHoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<OnHoldProductBinding>inflateInternal(inflater, R.layout.layout_on_hold_product, null, false, component);
  }

  public static OnHoldProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnHoldProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, and the cast assumes view was inflated from
    // layout_on_hold_product.
    return (OnHoldProductBinding)bind(component, view, R.layout.layout_on_hold_product);
  }
}
