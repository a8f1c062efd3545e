/*
 * Binds the training screen's ViewPager2, a Material tab strip and a confirm button, and holds one
 * mutable reference, the TrainingViewModel. setViewModel is left to the concrete subclass, which
 * stores the model in mViewModel. getViewModel reads it back, and it is null until set.
 * Construction goes through the inflate overloads, all ending in inflateInternal with
 * activity_training, or the bind overloads, ending in the base class bind.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valvavan.rennenia.flows.training.viewmodels.TrainingViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_training.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityTrainingBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityTrainingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A Material TabLayout, unlike the project's own TabLayout class used in
   * ActivityStoreOrdersBinding.
   */
  @NonNull
  public final TabLayout pageIndicatorTabs;

  @NonNull
  public final Button buttonGotIt;

  @Bindable
  protected TrainingViewModel mViewModel;

  protected ActivityTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      TabLayout pageIndicatorTabs,
      Button buttonGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.pageIndicatorTabs = pageIndicatorTabs;
    this.buttonGotIt = buttonGotIt;
  }

  /**
   * Implemented by the concrete subclass, which keeps the model in mViewModel for the layout's
   * expressions.
   */
  public abstract void setViewModel(@Nullable TrainingViewModel viewModel);

  @Nullable
  public TrainingViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new tree has no parent, so it is attached by the caller.
    return ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, null, false, component);
  }

  public static ActivityTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_training layout; the mapper picks the class by the view's
    // tag.
    return (ActivityTrainingBinding)bind(component, view, R.layout.activity_training);
  }
}
