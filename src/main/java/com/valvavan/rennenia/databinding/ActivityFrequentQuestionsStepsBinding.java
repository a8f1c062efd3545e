/*
 * Holds typed references to the views of the frequent-questions-steps layout (an included
 * EmptyStateBinding kept under the field name toolbar, and a RecyclerView) together with one
 * bindable FrequentQuestionsStepsViewModel slot. Callers get an instance from a static inflate
 * method, which builds R.layout.activity_frequent_questions_steps, or from bind, which wraps a
 * root already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The view model goes in through setViewModel,
 * implemented by the concrete class, and comes back out through getViewModel.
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
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import com.valvavan.shopper.R;
import unnamed.EmptyStateBinding;

/**
 * Binding of layout/activity_frequent_questions_steps.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityFrequentQuestionsStepsBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityFrequentQuestionsStepsBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FrequentQuestionsStepsViewModel mViewModel;

  /**
   * Only subclasses can call this; _localFieldCount, the number of observable fields the binding
   * tracks, is handed straight to ViewDataBinding.
   */
  protected ActivityFrequentQuestionsStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding toolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FrequentQuestionsStepsViewModel viewModel);

  @Nullable
  public FrequentQuestionsStepsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFrequentQuestionsStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentQuestionsStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentQuestionsStepsBinding>inflateInternal(inflater, R.layout.activity_frequent_questions_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequentQuestionsStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentQuestionsStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the tree is built detached, with no parent against which
    // to resolve the root's layout params.
    return ViewDataBinding.<ActivityFrequentQuestionsStepsBinding>inflateInternal(inflater, R.layout.activity_frequent_questions_steps, null, false, component);
  }

  public static ActivityFrequentQuestionsStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequentQuestionsStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_frequent_questions_steps, because the
    // lookup is keyed by that layout id.
    return (ActivityFrequentQuestionsStepsBinding)bind(component, view, R.layout.activity_frequent_questions_steps);
  }
}
