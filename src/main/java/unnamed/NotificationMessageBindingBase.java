/*
 * Binds the layout view_restaurant_deliver_order to a binding type that exposes its
 * notificationMessage text view. Each inflate and bind method ends in ViewDataBinding's generic
 * machinery, which looks up the concrete subclass for the layout id. The overloads without a
 * component pass the default component, and the deprecated ones let the caller pass it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_restaurant_deliver_order.xml, as the data binding processor writes it. The concrete class is
 * unnamed.NotificationMessageBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class NotificationMessageBindingBase extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout. It is non-null as long as the layout
   * contains this view.
   */
  @NonNull
  public final TextView notificationMessage;

  protected NotificationMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationMessage) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMessage = notificationMessage;
  }

  @NonNull
  public static NotificationMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NotificationMessageBindingBase>inflateInternal(inflater, R.layout.view_restaurant_deliver_order, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationMessageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root parameters are not resolved against any container, so the
    // caller must set them when adding the view.
    return ViewDataBinding.<NotificationMessageBindingBase>inflateInternal(inflater, R.layout.view_restaurant_deliver_order, null, false, component);
  }

  public static NotificationMessageBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMessageBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a subclass of this type for this layout id. A view
    // inflated from a different layout does not yield this binding.
    return (NotificationMessageBindingBase)bind(component, view, R.layout.view_restaurant_deliver_order);
  }
}
