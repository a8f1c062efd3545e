/*
 * Binds the order-checkout fragment's toolbar, title, linear progress indicator and list. It
 * carries one mutable reference, the OrderDetailActionViewModel, set through
 * setOrderDetailActionViewModel and read back by its getter. Both are named after the layout
 * variable rather than viewModel. Inflate overloads reach inflateInternal with
 * fragment_order_checkout, and bind overloads reach the base class bind. The
 * parameterless-component forms substitute DataBindingUtil's default component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_order_checkout.xml, as the data binding processor writes it. The concrete class is unnamed.FragmentOrderCheckoutBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentOrderCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * A Material LinearProgressIndicator, not an android.widget.ProgressBar.
   */
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderDetailActionViewModel mOrderDetailActionViewModel;

  protected FragmentOrderCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView titleView,
      LinearProgressIndicator linearProgressIndicator,
      RecyclerView recyclerView) {
    // The field count goes to the base class, which sizes its observable-field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.linearProgressIndicator = linearProgressIndicator;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete subclass stores the model in mOrderDetailActionViewModel; null is accepted.
   */
  public abstract void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel orderDetailActionViewModel);

  @Nullable
  public OrderDetailActionViewModel getOrderDetailActionViewModel() {
    // Returns the last model set, or null before any call.
    return mOrderDetailActionViewModel;
  }

  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The root, if given, supplies layout parameters even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCheckoutBinding>inflateInternal(inflater, R.layout.fragment_order_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so the fragment returns getRoot() from its view creation for the
    // framework to attach.
    return ViewDataBinding.<FragmentOrderCheckoutBinding>inflateInternal(inflater, R.layout.fragment_order_checkout, null, false, component);
  }

  public static FragmentOrderCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_order_checkout for the cast to hold.
    return (FragmentOrderCheckoutBinding)bind(component, view, R.layout.fragment_order_checkout);
  }
}
