/*
 * Exposes the splash layout's button, image, progress bar, title and an included country-selection
 * view. It builds this binding either by inflating activity_splash or by binding a view already
 * inflated from it. The four inflate overloads differ only in whether they take a parent and a
 * component, and all reach inflateInternal with the layout id fixed. The bind overloads reach the
 * base class bind the same way.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_splash.xml, as the data binding processor writes it. The concrete class is unnamed.ActivitySplashBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The included country-selection layout is kept as its nested binding, so its views and
   * variables are reached through this field rather than by lookup.
   */
  @NonNull
  public final ViewCountrySelectionBinding includedView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      ImageView imageView,
      ViewCountrySelectionBinding includedView,
      ProgressBar progressBar,
      TextView titleText) {
    // The field count goes to the base class before any view is stored, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.includedView = includedView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. A non-null root with attachToRoot false still lends its
    // layout parameters to the new root view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached until the caller places getRoot() in a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout id and casts. A view from another layout does not
    // yield this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
