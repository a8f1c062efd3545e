/*
 * Declares the views of the layout for adding a product by hand, two included bindings named
 * whimUnits and whimWeight, and two bindable variables: the activity and its view model. The
 * static inflate and bind overloads create or attach a binding for
 * R.layout.activity_add_manually_product; the ones without a component use DataBindingUtil's
 * default component. A concrete subclass supplies every field through the protected constructor
 * and implements both setters.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.activities.AddManuallyProductActivity;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_add_manually_product.xml (adding a product by hand), as the data binding processor
 * writes it; its concrete class is unnamed.AddManuallyProductBindingImpl. The field names are the ones
 * AddManuallyProductActivity reads.
 */
public abstract class AddManuallyProductBindingBase extends ViewDataBinding {
  @NonNull
  public final Button addItemButton;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final TextView buyInstructionsTextView;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Included layouts come in as their own binding objects rather than as views.
   */
  @NonNull
  public final LayoutWhimUnityBinding whimUnits;

  @NonNull
  public final LayoutWhimWeightBinding whimWeight;

  @Bindable
  protected AddManuallyProductActivity mActivity;

  @Bindable
  protected AddManuallyProductViewModel mViewModel;

  protected AddManuallyProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button addItemButton,
      EditText editTextName,
      TextView buyInstructionsTextView,
      TextView textViewPrice,
      Toolbar toolbar,
      LayoutWhimUnityBinding whimUnits,
      LayoutWhimWeightBinding whimWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemButton = addItemButton;
    this.editTextName = editTextName;
    this.buyInstructionsTextView = buyInstructionsTextView;
    this.textViewPrice = textViewPrice;
    this.toolbar = toolbar;
    this.whimUnits = whimUnits;
    this.whimWeight = whimWeight;
  }

  /**
   * The subclass implements this; null is accepted.
   */
  public abstract void setActivity(@Nullable AddManuallyProductActivity activity);

  @Nullable
  public AddManuallyProductActivity getActivity() {
    // This returns the activity set last, or null before any call.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);

  @Nullable
  public AddManuallyProductViewModel getViewModel() {
    // This returns the view model set last, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static AddManuallyProductBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddManuallyProductBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal leaves the choice of concrete class to the data binding mapper for this
    // layout id.
    return ViewDataBinding.<AddManuallyProductBindingBase>inflateInternal(inflater, R.layout.activity_add_manually_product, root, attachToRoot, component);
  }

  @NonNull
  public static AddManuallyProductBindingBase inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddManuallyProductBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, layout params from a parent are not applied to the inflated root.
    return ViewDataBinding.<AddManuallyProductBindingBase>inflateInternal(inflater, R.layout.activity_add_manually_product, null, false, component);
  }

  public static AddManuallyProductBindingBase bind(@NonNull View view) {
    // This wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddManuallyProductBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper's binding for this layout id being of this type.
    return (AddManuallyProductBindingBase)bind(component, view, R.layout.activity_add_manually_product);
  }
}
