/*
 * Declares the binding for the view_toolbar layout: one toolbar field plus static inflate and bind
 * entry points. Each overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, or to the base class's bind. EmptyStateBindingImpl supplies the
 * toolbar through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_toolbar.xml, as the data binding processor writes it.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  /**
   * Marked non-null and assigned once, by the constructor; subclasses pass in the view they found
   * in the layout.
   */
  @NonNull
  public final Toolbar toolbar;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with attachToRoot false the caller
    // still has to add the returned root view.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static EmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_toolbar layout for the returned binding to
    // match it.
    return (EmptyStateBinding)bind(component, view, R.layout.view_toolbar);
  }
}
