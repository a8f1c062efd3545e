/*
 * Holds the two views of the deliver-order item layout, the contact button and the title text, and
 * offers static inflate and bind entry points. Every inflate ends in inflateInternal with
 * R.layout.item_deliver_order_widget, and the overloads without a component pass DataBindingUtil's
 * default component. The class has no bindable variable, so callers set the title text and the
 * button's click handling themselves through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_deliver_order_widget.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DeliverOrderItemBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DeliverOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonItemDeliverOrderContactUser;

  @NonNull
  public final TextView textViewItemDeliverOrderTitle;

  protected DeliverOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonItemDeliverOrderContactUser,
      TextView textViewItemDeliverOrderTitle) {
    // The subclass passes 0 for _localFieldCount: no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonItemDeliverOrderContactUser = buttonItemDeliverOrderContactUser;
    this.textViewItemDeliverOrderTitle = textViewItemDeliverOrderTitle;
  }

  @NonNull
  public static DeliverOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliverOrderItemBinding>inflateInternal(inflater, R.layout.item_deliver_order_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DeliverOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return ViewDataBinding.<DeliverOrderItemBinding>inflateInternal(inflater, R.layout.item_deliver_order_widget, null, false, component);
  }

  public static DeliverOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_deliver_order_widget; the binding is built for the layout id
    // passed here.
    return (DeliverOrderItemBinding)bind(component, view, R.layout.item_deliver_order_widget);
  }
}
