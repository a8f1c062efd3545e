/*
 * Exposes the container FrameLayout and a ViewStubProxy of the new-confirmation dialog layout,
 * plus static inflate and bind factories over R.layout.dialog_new_confirmation. The proxy wraps a
 * ViewStub, so the stub's content is inflated only when the stub itself is inflated, and until
 * then the proxy holds no binding. The non-deprecated inflate and bind pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_new_confirmation.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogNewConfirmationBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogNewConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Inflate through getViewStub(); once isInflated() is true, getRoot() returns the inflated view
   * and getBinding() returns its binding, if it has one.
   */
  @NonNull
  public final ViewStubProxy viewStubProxy;

  protected DialogNewConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewStubProxy viewStubProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewStubProxy = viewStubProxy;
  }

  @NonNull
  public static DialogNewConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewConfirmationBinding>inflateInternal(inflater, R.layout.dialog_new_confirmation, root, attachToRoot, component);
  }

  public static DialogNewConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewConfirmationBinding)bind(component, view, R.layout.dialog_new_confirmation);
  }
}
