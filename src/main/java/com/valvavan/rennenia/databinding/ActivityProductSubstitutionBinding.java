/*
 * Gives typed access to three views of the substitution layout (a RecyclerView, a
 * SwipeRefreshLayout and an AppCompat Toolbar), and unlike most bindings here it declares no
 * bindable variable and no view-model setter. Instances come from inflate, which builds
 * R.layout.activity_product_substitution, or from bind on a root already built from it. The
 * component-free overloads forward with DataBindingUtil.getDefaultComponent(). All data reaches
 * the views through these fields from outside.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_product_substitution.xml (the substitutes offered for a product), as the data binding processor writes it, with the views and variables
 * ProductSubstitutionActivity uses; its concrete class is unnamed.ActivityProductSubstitutionBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ActivityProductSubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed so callers can start and stop the pull-to-refresh indicator and listen for refresh
   * gestures; this class sets neither.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * An androidx.appcompat Toolbar, so it can be passed to an AppCompatActivity as the support
   * action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the three view references are stored; with no variables declared, _localFieldCount is
   * simply passed on to ViewDataBinding.
   */
  protected ActivityProductSubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<ActivityProductSubstitutionBinding>inflateInternal(inflater, R.layout.activity_product_substitution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSubstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, the usual form for a screen's content view.
    return ViewDataBinding.<ActivityProductSubstitutionBinding>inflateInternal(inflater, R.layout.activity_product_substitution, null, false, component);
  }

  public static ActivityProductSubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSubstitutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_product_substitution, because the lookup
    // is keyed by that id.
    return (ActivityProductSubstitutionBinding)bind(component, view, R.layout.activity_product_substitution);
  }
}
