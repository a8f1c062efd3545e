/*
 * Declares the six views of the confirmation layout as public final fields, plus static factories
 * that inflate or bind R.layout.item_plu_widget through the data binding runtime. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated variants that
 * do the work. The runtime then creates ViewConfirmationBindingImpl, which fills the fields
 * through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_plu_widget.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ViewConfirmationBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ViewConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkboxConfirmation;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * The constructor arguments arrive in field order; ViewConfirmationBindingImpl passes them from
   * array slots 1 to 6 and 0 as _localFieldCount.
   */
  protected ViewConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      CheckBox checkboxConfirmation,
      ImageView imageViewBarcode,
      TextView textViewDisclaimer,
      TextView textViewInfo,
      TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.checkboxConfirmation = checkboxConfirmation;
    this.imageViewBarcode = imageViewBarcode;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewInfo = textViewInfo;
    this.textViewSubtitle = textViewSubtitle;
  }

  @NonNull
  public static ViewConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_plu_widget under root and returns its mapped binding; with
    // attachToRoot false the view is only given root's layout parameters.
    return ViewDataBinding.<ViewConfirmationBinding>inflateInternal(inflater, R.layout.item_plu_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the view unattached, with no parent for layout parameters.
    return ViewDataBinding.<ViewConfirmationBinding>inflateInternal(inflater, R.layout.item_plu_widget, null, false, component);
  }

  public static ViewConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_plu_widget on an existing view; the view must come from that
    // layout for the cast to hold.
    return (ViewConfirmationBinding)bind(component, view, R.layout.item_plu_widget);
  }
}
