/*
 * Declares the views of the units-confirmation layout as public final fields, plus static entry
 * points that inflate or bind that layout through the data binding runtime. Each overload without
 * a component passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart hands R.layout.view_confirm_units to inflateInternal or bind, and the runtime builds
 * ViewConfirmUnitsBindingImpl, which fills the fields through the protected constructor. The
 * fields are set once there and never reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_confirm_units.xml (the units picker of com.valvavan.rennenia.ui.views.ConfirmUnitsView), as the data
 * binding processor writes it, with the views the view uses; its concrete class is unnamed.ViewConfirmUnitsBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ViewConfirmUnitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDecrement;

  @NonNull
  public final ImageView buttonIncrement;

  @NonNull
  public final EditText editTextUnits;

  @NonNull
  public final LinearLayout layoutButtonFoundUnit;

  @NonNull
  public final LinearLayout layoutFoundUnitsKeyboard;

  @NonNull
  public final TextView textViewDenominator;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewUnits;

  /**
   * _localFieldCount is the number of observable slots the runtime keeps for this binding.
   * ViewConfirmUnitsBindingImpl passes 0 since nothing in the layout is observed.
   */
  protected ViewConfirmUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDecrement,
      ImageView buttonIncrement,
      EditText editTextUnits,
      LinearLayout layoutButtonFoundUnit,
      LinearLayout layoutFoundUnitsKeyboard,
      TextView textViewDenominator,
      TextView textViewError,
      TextView textViewUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecrement = buttonDecrement;
    this.buttonIncrement = buttonIncrement;
    this.editTextUnits = editTextUnits;
    this.layoutButtonFoundUnit = layoutButtonFoundUnit;
    this.layoutFoundUnitsKeyboard = layoutFoundUnitsKeyboard;
    this.textViewDenominator = textViewDenominator;
    this.textViewError = textViewError;
    this.textViewUnits = textViewUnits;
  }

  @NonNull
  public static ViewConfirmUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime maps to it;
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<ViewConfirmUnitsBinding>inflateInternal(inflater, R.layout.view_confirm_units, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfirmUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false the view comes back detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ViewConfirmUnitsBinding>inflateInternal(inflater, R.layout.view_confirm_units, null, false, component);
  }

  public static ViewConfirmUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfirmUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime builds the binding registered for
    // R.layout.view_confirm_units.
    return (ViewConfirmUnitsBinding)bind(component, view, R.layout.view_confirm_units);
  }
}
