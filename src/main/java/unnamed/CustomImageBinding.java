/*
 * Gives typed access to the dialog layout's ViewStub, wrapped in a ViewStubProxy, and the static
 * ways to obtain a binding for R.layout.dialog_custom_image. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on; bind wraps a view already inflated from the
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_custom_image.xml, as the data binding processor writes it. The concrete class is
 * unnamed.CustomImageBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CustomImageBinding extends ViewDataBinding {
  /**
   * The proxy stands in for a stub that may not be inflated yet; the view it inflates to is
   * reached through it rather than stored here.
   */
  @NonNull
  public final ViewStubProxy stubHolder;

  protected CustomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubHolder = stubHolder;
  }

  @NonNull
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomImageBinding>inflateInternal(inflater, R.layout.dialog_custom_image, root, attachToRoot, component);
  }

  @NonNull
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the tree detached, with no parent layout params on its root.
    return ViewDataBinding.<CustomImageBinding>inflateInternal(inflater, R.layout.dialog_custom_image, null, false, component);
  }

  public static CustomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the library's lookup for this layout id yields a subclass of this
    // class.
    return (CustomImageBinding)bind(component, view, R.layout.dialog_custom_image);
  }
}
