/*
 * Holds the views of the combo detail layout as final fields, plus two bindable variables, the
 * activity and the view model, which the concrete subclass sets. The static inflate methods
 * inflate R.layout.activity_combo_detail through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it; each overload without a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.activities.ComboDetailActivity;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_combo_detail.xml (the products of a combo), as the data binding processor writes it, with the views and variables
 * ComboDetailActivity uses; its concrete class is unnamed.ActivityComboDetailBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ActivityComboDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final IconNotification iconNotificationClient;

  @NonNull
  public final LinearLayout linearLayoutActions;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * getActivity and getViewModel return these fields as last stored by the subclass's setters,
   * null until then.
   */
  @Bindable
  protected ComboDetailActivity mActivity;

  @Bindable
  protected ComboDetailViewModel mViewModel;

  protected ActivityComboDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn,
      IconNotification iconNotificationClient,
      LinearLayout linearLayoutActions,
      RecyclerView productRecycler,
      Toolbar toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view passed in becomes a public final field, so holders of the binding reach the views
    // without findViewById.
    this.addBtn = addBtn;
    this.iconNotificationClient = iconNotificationClient;
    this.linearLayoutActions = linearLayoutActions;
    this.productRecycler = productRecycler;
    this.toolbarMenu = toolbarMenu;
  }

  /**
   * Abstract: the concrete class stores the activity, and null is accepted.
   */
  public abstract void setActivity(@Nullable ComboDetailActivity activity);

  @Nullable
  public ComboDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ComboDetailViewModel viewModel);

  @Nullable
  public ComboDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with a null root nothing is attached and no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComboDetailBinding>inflateInternal(inflater, R.layout.activity_combo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityComboDetailBinding>inflateInternal(inflater, R.layout.activity_combo_detail, null, false, component);
  }

  public static ActivityComboDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComboDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for R.layout.activity_combo_detail, so the view must
    // come from that layout.
    return (ActivityComboDetailBinding)bind(component, view, R.layout.activity_combo_detail);
  }
}
