/*
 * Gives typed access to the order-summary layout: an AppCompat Toolbar, a ClientInfoView, two
 * title TextViews each followed by a LinearLayout container, and a continue Button. Like the
 * substitution binding, it declares no bindable variable, so callers fill the views directly
 * through these fields. inflate builds R.layout.activity_resume_order, bind wraps an existing root
 * of that layout, and the component-free overloads forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;
import unnamed.ClientInfoView;

/**
 * Binding of layout/activity_resume_order.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityResumeOrderBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityResumeOrderBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * A custom ClientInfoView, exposed with its own type so its methods can be called without
   * casting.
   */
  @NonNull
  public final ClientInfoView clientInfoContainer;

  @NonNull
  public final TextView textViewOrderBillingTitle;

  /**
   * Plain LinearLayout containers; nothing in this class adds children, so their rows come from
   * the layout itself or from callers.
   */
  @NonNull
  public final LinearLayout orderBillingContainer;

  @NonNull
  public final TextView textViewOrderDetailsTitle;

  @NonNull
  public final LinearLayout orderDetailsContainer;

  @NonNull
  public final Button buttonContinue;

  /**
   * Seven views are stored, one per final field; with no variables declared, _localFieldCount
   * simply passes through to ViewDataBinding.
   */
  protected ActivityResumeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ClientInfoView clientInfoContainer,
      TextView textViewOrderBillingTitle,
      LinearLayout orderBillingContainer,
      TextView textViewOrderDetailsTitle,
      LinearLayout orderDetailsContainer,
      Button buttonContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.clientInfoContainer = clientInfoContainer;
    this.textViewOrderBillingTitle = textViewOrderBillingTitle;
    this.orderBillingContainer = orderBillingContainer;
    this.textViewOrderDetailsTitle = textViewOrderDetailsTitle;
    this.orderDetailsContainer = orderDetailsContainer;
    this.buttonContinue = buttonContinue;
  }

  @NonNull
  public static ActivityResumeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityResumeOrderBinding>inflateInternal(inflater, R.layout.activity_resume_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, the form used for setContentView.
    return ViewDataBinding.<ActivityResumeOrderBinding>inflateInternal(inflater, R.layout.activity_resume_order, null, false, component);
  }

  public static ActivityResumeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_resume_order.
    return (ActivityResumeOrderBinding)bind(component, view, R.layout.activity_resume_order);
  }
}
