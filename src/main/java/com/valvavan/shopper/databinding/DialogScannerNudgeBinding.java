/*
 * Gives typed access to the nudge dialog's retry button and scroll view. The static inflate and
 * bind methods create the binding, passing the default binding component when none is given. The
 * class declares no bindable variables, so it exposes only these two view fields.
 */
package com.valvavan.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_scanner_nudge.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ScrollRetryBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogScannerNudgeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Both views are found before construction and, being final, are never reassigned.
   */
  protected DialogScannerNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.scrollView = scrollView;
  }

  /**
   * The layout is inflated under root; when attachToRoot is true the new view is also added to
   * root.
   */
  @NonNull
  public static DialogScannerNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScannerNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScannerNudgeBinding>inflateInternal(inflater, R.layout.dialog_scanner_nudge, root, attachToRoot, component);
  }

  /**
   * With no parent the view stays detached until the caller adds it, for example as a dialog's
   * content.
   */
  @NonNull
  public static DialogScannerNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScannerNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogScannerNudgeBinding>inflateInternal(inflater, R.layout.dialog_scanner_nudge, null, false, component);
  }

  public static DialogScannerNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view whose layout is dialog_scanner_nudge.
   */
  @Deprecated
  public static DialogScannerNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScannerNudgeBinding)bind(component, view, R.layout.dialog_scanner_nudge);
  }
}
