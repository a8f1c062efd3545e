/*
 * Exposes the reason-picker bottom sheet's accept button and reason list, plus the ReasonViewModel
 * that the layout reads. setViewModel is abstract: the concrete class stores the model, sets a
 * dirty bit and schedules a rebind. getViewModel returns the stored field, which stays null until
 * the first set. The static inflate and bind overloads all resolve to the
 * dialog_bottom_sheet_choose_reason layout id and return the subclass that the binding mapper
 * registers for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_bottom_sheet_choose_reason.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ChooseReasonBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ChooseReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReasonViewModel mViewModel;

  protected ChooseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.recyclerView = recyclerView;
  }

  /**
   * Set this after inflating. Until then the accept button's expression sees a null model, so
   * executeBindings leaves the button disabled.
   */
  public abstract void setViewModel(@Nullable ReasonViewModel viewModel);

  @Nullable
  public ReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet's root is added to root immediately; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ChooseReasonBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_choose_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChooseReasonBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_choose_reason, null, false, component);
  }

  public static ChooseReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseReasonBinding)bind(component, view, R.layout.dialog_bottom_sheet_choose_reason);
  }
}
