/*
 * Holds the views of the refund layout (an included toolbar binding, a product-name TextView, a
 * RecyclerView of reasons and two Buttons) and a bindable RefundViewModel. inflate builds
 * R.layout.activity_refund, and bind wraps a root already built from it. Component-free overloads
 * pass DataBindingUtil.getDefaultComponent() along. The view model is set through the abstract
 * setViewModel and read through getViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.viewModels.RefundViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_refund.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityRefundBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textViewProductName;

  /**
   * A bare RecyclerView reference; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final Button buttonNonFound;

  @NonNull
  public final Button buttonDelete;

  @Bindable
  protected RefundViewModel mViewModel;

  /**
   * Five views are stored, one per final field; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      TextView textViewProductName,
      RecyclerView recyclerViewReasons,
      Button buttonNonFound,
      Button buttonDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.textViewProductName = textViewProductName;
    this.recyclerViewReasons = recyclerViewReasons;
    this.buttonNonFound = buttonNonFound;
    this.buttonDelete = buttonDelete;
  }

  /**
   * Implemented by the concrete class; getViewModel returns what it stored, or null.
   */
  public abstract void setViewModel(@Nullable RefundViewModel viewModel);

  @Nullable
  public RefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, as needed for setContentView.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_refund.
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
