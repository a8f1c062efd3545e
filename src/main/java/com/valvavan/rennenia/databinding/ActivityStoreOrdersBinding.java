/*
 * Binds the store-orders screen: an included toolbar, a tab strip, a search field, an empty-state
 * text, a pull-to-refresh container and the order list. Its one mutable piece of state is
 * mViewModel. The concrete subclass stores it in setViewModel, and getViewModel returns whatever
 * was set last, which is null before the first call. Instances come from the inflate overloads,
 * which all reach inflateInternal with activity_store_orders, or from the bind overloads, which
 * reach the base class bind.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valvavan.base.component.TabLayout;
import com.valvavan.rennenia.viewModels.store.StoreOrdersViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_store_orders.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityStoreOrdersBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityStoreOrdersBinding extends ViewDataBinding {
  /**
   * The included toolbar layout, kept as a nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Typed as com.valvavan.base.component.TabLayout, not the Material TabLayout that
   * ActivityTrainingBinding uses.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final TextView textViewEmptyState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected StoreOrdersViewModel mViewModel;

  protected ActivityStoreOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      TabLayout tabLayout,
      EditText editTextSearch,
      TextView textViewEmptyState,
      SwipeRefreshLayout swipeRefresh,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.editTextSearch = editTextSearch;
    this.textViewEmptyState = textViewEmptyState;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
  }

  /**
   * The concrete subclass stores the model in mViewModel so the layout's expressions read from it;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable StoreOrdersViewModel viewModel);

  @Nullable
  public StoreOrdersViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, and null is allowed.
    return ViewDataBinding.<ActivityStoreOrdersBinding>inflateInternal(inflater, R.layout.activity_store_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityStoreOrdersBinding>inflateInternal(inflater, R.layout.activity_store_orders, null, false, component);
  }

  public static ActivityStoreOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_store_orders layout so the cast holds.
    return (ActivityStoreOrdersBinding)bind(component, view, R.layout.activity_store_orders);
  }
}
