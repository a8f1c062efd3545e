/*
 * Holds typed references to the review-change layout: three Buttons, a CustomCountDownView, a
 * RecyclerView and an AppCompat Toolbar, plus a bindable ReviewChangeViewModel. An instance comes
 * from inflate, which builds R.layout.activity_review_change, or from bind on a root already built
 * from it. The overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The screen passes its view model to setViewModel, whose
 * body is in the concrete class, and reads it back with getViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.CustomCountDownView;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_review_change.xml (the customer's review of the changes, with its countdown), as the data binding processor writes it, with the views and variables
 * ReviewChangeActivity uses; its concrete class is unnamed.ActivityReviewChangeBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ActivityReviewChangeBinding extends ViewDataBinding {
  /**
   * The three Button fields, addButton, buttonContinue and cancelButton, are plain references; no
   * click handling is attached here.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button cancelButton;

  /**
   * A custom CustomCountDownView held with its own type; this class neither starts nor stops it.
   */
  @NonNull
  public final CustomCountDownView countDownView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReviewChangeViewModel mViewModel;

  /**
   * Six views arrive from the inflated tree and are each stored once in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityReviewChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton,
      Button buttonContinue,
      Button cancelButton,
      CustomCountDownView countDownView,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buttonContinue = buttonContinue;
    this.cancelButton = cancelButton;
    this.countDownView = countDownView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete class implements it, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ReviewChangeViewModel viewModel);

  @Nullable
  public ReviewChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReviewChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityReviewChangeBinding>inflateInternal(inflater, R.layout.activity_review_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, as needed before setContentView.
    return ViewDataBinding.<ActivityReviewChangeBinding>inflateInternal(inflater, R.layout.activity_review_change, null, false, component);
  }

  public static ActivityReviewChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_review_change, since the lookup is keyed
    // by that layout id.
    return (ActivityReviewChangeBinding)bind(component, view, R.layout.activity_review_change);
  }
}
