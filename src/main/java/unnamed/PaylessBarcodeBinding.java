/*
 * Declares the typed binding for the Payless barcode screen. It holds the layout's toolbar include
 * and five views, keeps the bound view model, and offers static inflate and bind entry points that
 * all end in ViewDataBinding with the activity_payless_barcode layout id. Subclasses must
 * implement setViewModel so that a new view model is stored and triggers a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.payless.PaylessBarcodeViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_payless_barcode.xml, as the data binding processor writes it. The concrete class is unnamed.PaylessBarcodeBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class PaylessBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final TextView textViewPinCode;

  @NonNull
  public final Button buttonRetry;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected PaylessBarcodeViewModel mViewModel;

  protected PaylessBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarLayout,
      LinearLayout content,
      TextView textViewInstructions,
      ImageView imageViewBarcode,
      TextView textViewPinCode,
      Button buttonRetry) {
    // The local field count tells ViewDataBinding how many observable fields this binding can
    // listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.content = content;
    this.textViewInstructions = textViewInstructions;
    this.imageViewBarcode = imageViewBarcode;
    this.textViewPinCode = textViewPinCode;
    this.buttonRetry = buttonRetry;
  }

  public abstract void setViewModel(@Nullable PaylessBarcodeViewModel viewModel);

  @Nullable
  public PaylessBarcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaylessBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaylessBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaylessBarcodeBinding>inflateInternal(inflater, R.layout.activity_payless_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static PaylessBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root view unattached and without layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaylessBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaylessBarcodeBinding>inflateInternal(inflater, R.layout.activity_payless_barcode, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_payless_barcode; the cast in bind(View, Object)
   * assumes that layout.
   */
  public static PaylessBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaylessBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaylessBarcodeBinding)bind(component, view, R.layout.activity_payless_barcode);
  }
}
