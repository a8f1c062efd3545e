/*
 * Binds the products-summary layout: an action button, four text views, a toolbar and the summary
 * list. It holds no view model. Every inflate overload ends in inflateInternal with
 * fragment_products_summary_v2 and a component that is the default one unless passed. Both bind
 * overloads end in the base class bind with the same layout id.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_products_summary_v2.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FragmentProductsSummaryV2BindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentProductsSummaryV2Binding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerViewProductsSummary;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalView;

  /**
   * Four arguments are TextViews (priceView, subtitleView, titleView, totalView). Swapping them in
   * a subclass call compiles but shows each text in the wrong view.
   */
  protected FragmentProductsSummaryV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      TextView priceView,
      RecyclerView recyclerViewProductsSummary,
      TextView subtitleView,
      TextView titleView,
      Toolbar toolbar,
      TextView totalView) {
    // The base class needs the field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.priceView = priceView;
    this.recyclerViewProductsSummary = recyclerViewProductsSummary;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.totalView = totalView;
  }

  @NonNull
  public static FragmentProductsSummaryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true requires a non-null root. With false, the root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsSummaryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsSummaryV2Binding>inflateInternal(inflater, R.layout.fragment_products_summary_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsSummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsSummaryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentProductsSummaryV2Binding>inflateInternal(inflater, R.layout.fragment_products_summary_v2, null, false, component);
  }

  public static FragmentProductsSummaryV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsSummaryV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_products_summary_v2 layout; another layout's view does not
    // give this type.
    return (FragmentProductsSummaryV2Binding)bind(component, view, R.layout.fragment_products_summary_v2);
  }
}
