/*
 * Wraps a layout made of an included toolbar binding and a RecyclerView, and carries one bindable
 * NoLiveSupportRequestsViewModel. Static inflate methods build
 * R.layout.activity_no_live_support_requests, and bind wraps a view already built from it. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * caller then hands in its view model through setViewModel and reads it back through getViewModel.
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
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_no_live_support_requests.xml, as the data binding processor writes it: the toolbar (included layout_toolbar) over the shopper's support requests.
 */
public abstract class ActivityNoLiveSupportRequestsBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding; its views are reached through its fields, not by ID
   * lookups on this root.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NoLiveSupportRequestsViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the binding tracks.
   */
  protected ActivityNoLiveSupportRequestsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete class; until it runs, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable NoLiveSupportRequestsViewModel viewModel);

  @Nullable
  public NoLiveSupportRequestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoLiveSupportRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityNoLiveSupportRequestsBinding>inflateInternal(inflater, R.layout.activity_no_live_support_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoLiveSupportRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, as needed when the result is handed to
    // setContentView.
    return ViewDataBinding.<ActivityNoLiveSupportRequestsBinding>inflateInternal(inflater, R.layout.activity_no_live_support_requests, null, false, component);
  }

  public static ActivityNoLiveSupportRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoLiveSupportRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_no_live_support_requests.
    return (ActivityNoLiveSupportRequestsBinding)bind(component, view, R.layout.activity_no_live_support_requests);
  }
}
