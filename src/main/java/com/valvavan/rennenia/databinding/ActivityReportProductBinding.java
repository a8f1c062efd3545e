/*
 * Wraps the report-product layout, whose views are an EmptyStateBinding held under the field name
 * appBar and a RecyclerView, along with a bindable ReportProductViewModel. Static inflate methods
 * build R.layout.activity_report_product, and bind wraps a root already built from it. The
 * component-free overloads forward with DataBindingUtil.getDefaultComponent(). The view model goes
 * in through the abstract setViewModel and comes out through getViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.flows.reportproduct.viewmodels.ReportProductViewModel;
import com.valvavan.shopper.R;
import unnamed.EmptyStateBinding;

/**
 * Binding of layout/activity_report_product.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityReportProductBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityReportProductBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the included views are reached through its fields.
   */
  @NonNull
  public final EmptyStateBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReportProductViewModel mViewModel;

  /**
   * Subclass-only; both references are stored once in final fields, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityReportProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding appBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete class; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ReportProductViewModel viewModel);

  @Nullable
  public ReportProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<ActivityReportProductBinding>inflateInternal(inflater, R.layout.activity_report_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, as needed when the tree becomes a screen's content view.
    return ViewDataBinding.<ActivityReportProductBinding>inflateInternal(inflater, R.layout.activity_report_product, null, false, component);
  }

  public static ActivityReportProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_report_product, since the lookup is
    // keyed by that id.
    return (ActivityReportProductBinding)bind(component, view, R.layout.activity_report_product);
  }
}
