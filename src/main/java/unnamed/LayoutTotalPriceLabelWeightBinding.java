/*
 * Declares the price-label layout's four views, two EditTexts, a Spinner and a TextView, plus an
 * OrderChangeProductViewModel slot for a subclass to fill. The protected constructor stores the
 * views in the order it receives them. setViewModel is left abstract, so the subclass decides how
 * the model reaches mViewModel, which getViewModel returns. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout's id, and the bind overloads cast an
 * existing view's binding; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_total_price_label_weight.xml (the price on the weight label), included by layout/activity_confirm_weight_product.xml, as the data binding
 * processor writes it. ConfirmWeightProductBinding binds it and hands it its view model.
 */
public abstract class LayoutTotalPriceLabelWeightBinding extends ViewDataBinding {
  @Bindable
  protected OrderChangeProductViewModel mViewModel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextLabelWeight;

  @NonNull
  public final Spinner spinnerKg;

  @NonNull
  public final TextView textViewShowExample;

  protected LayoutTotalPriceLabelWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      EditText editTextLabelWeight,
      Spinner spinnerKg,
      TextView textViewShowExample) {
    // The parameters are assigned by position, so a subclass must pass editText before
    // editTextLabelWeight; swapping the two EditText arguments would still compile but bind the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextLabelWeight = editTextLabelWeight;
    this.spinnerKg = spinnerKg;
    this.textViewShowExample = textViewShowExample;
  }

  public abstract void setViewModel(@Nullable OrderChangeProductViewModel viewModel);

  @Nullable
  public OrderChangeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTotalPriceLabelWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, passing the parent and
    // attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalPriceLabelWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalPriceLabelWeightBinding>inflateInternal(inflater, R.layout.layout_total_price_label_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalPriceLabelWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalPriceLabelWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalPriceLabelWeightBinding>inflateInternal(inflater, R.layout.layout_total_price_label_weight, null, false, component);
  }

  public static LayoutTotalPriceLabelWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotalPriceLabelWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_total_price_label_weight.
    return (LayoutTotalPriceLabelWeightBinding)bind(component, view, R.layout.layout_total_price_label_weight);
  }
}
