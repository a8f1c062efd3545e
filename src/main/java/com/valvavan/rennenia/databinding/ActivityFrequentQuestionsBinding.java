/*
 * Holds the frequent questions layout's list, two text views and a toolbar field that is an
 * EmptyStateBinding object rather than a view, plus the bindable view model variable. The inflate
 * overloads inflate R.layout.activity_frequent_questions through ViewDataBinding.inflateInternal,
 * and bind wraps a view inflated from it; each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;
import unnamed.EmptyStateBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_frequent_questions.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FrequentQuestionsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityFrequentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final TextView textViewFaqsTitle;

  @NonNull
  public final EmptyStateBinding toolbar;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected FrequentQuestionsViewModel mViewModel;

  protected ActivityFrequentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView loadingTextView,
      TextView textViewFaqsTitle,
      EmptyStateBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are set right after the superclass call and, being final, never change.
    this.recyclerView = recyclerView;
    this.loadingTextView = loadingTextView;
    this.textViewFaqsTitle = textViewFaqsTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FrequentQuestionsViewModel viewModel);

  @Nullable
  public FrequentQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params to the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentQuestionsBinding>inflateInternal(inflater, R.layout.activity_frequent_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentQuestionsBinding>inflateInternal(inflater, R.layout.activity_frequent_questions, null, false, component);
  }

  public static ActivityFrequentQuestionsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_frequent_questions, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this binding type.
    return (ActivityFrequentQuestionsBinding)bind(component, view, R.layout.activity_frequent_questions);
  }
}
