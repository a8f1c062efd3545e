/*
 * Declares the data binding for the report-option row: a public itemContent view and a bindable
 * item model. Its static inflate and bind methods all reach ViewDataBinding's inflateInternal or
 * bind with the item_report_option layout id. The overloads without a component fill in
 * DataBindingUtil's default component. setItem is left abstract so the concrete subclass can
 * record dirty state and schedule a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.flows.reportproduct.ui.ReportOptionCustomView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_report_option.xml, as the data binding processor writes it. The concrete class is
 * unnamed.SimpleItemBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ReportOptionCustomView itemContent;

  /**
   * The subclass's setItem writes this field, and getItem reads it back.
   */
  @Bindable
  protected ReportOptionUiModel mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the shown
   * subclass passes 0.
   */
  protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportOptionCustomView itemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
  }

  public abstract void setItem(@Nullable ReportOptionUiModel item);

  @Nullable
  public ReportOptionUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleItemBinding>inflateInternal(inflater, R.layout.item_report_option, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachment is false, so the row gets no layout params from a parent
    // and stays detached.
    return ViewDataBinding.<SimpleItemBinding>inflateInternal(inflater, R.layout.item_report_option, null, false, component);
  }

  public static SimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the view must be the root of
    // an item_report_option inflation for this cast to succeed.
    return (SimpleItemBinding)bind(component, view, R.layout.item_report_option);
  }
}
