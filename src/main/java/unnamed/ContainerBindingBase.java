/*
 * Gives typed access to the single LinearLayout of the item_widget_loyalty layout and creates or
 * attaches that binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_widget_loyalty. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_widget_loyalty.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ContainerBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // The superclass takes the component, root and local field count before the container is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.item_widget_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the result is a detached root view.
    return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.item_widget_loyalty, null, false, component);
  }

  public static ContainerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from item_widget_loyalty and casts the binding found for
    // it.
    return (ContainerBindingBase)bind(component, view, R.layout.item_widget_loyalty);
  }
}
