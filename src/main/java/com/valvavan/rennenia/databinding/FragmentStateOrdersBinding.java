/*
 * Binds a text view and a RecyclerView of the state-orders layout and holds no view model. Callers
 * create it by inflating fragment_state_orders through the inflate overloads, which end in
 * inflateInternal. They can also attach it to an existing root through the bind overloads, which
 * end in the base class bind. The one-argument forms only add DataBindingUtil's default component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_state_orders.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FragmentStateOrdersBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentStateOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentStateOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      RecyclerView recyclerView) {
    // The base class takes the observable-field count before the two view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStateOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root must be non-null. With false, it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStateOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStateOrdersBinding>inflateInternal(inflater, R.layout.fragment_state_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStateOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStateOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree has no parent; the caller places getRoot().
    return ViewDataBinding.<FragmentStateOrdersBinding>inflateInternal(inflater, R.layout.fragment_state_orders, null, false, component);
  }

  public static FragmentStateOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStateOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_state_orders; the mapper chooses the concrete class by
    // its tag.
    return (FragmentStateOrdersBinding)bind(component, view, R.layout.fragment_state_orders);
  }
}
