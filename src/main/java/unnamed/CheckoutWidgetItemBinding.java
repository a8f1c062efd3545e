/*
 * Gives typed access to the four views of the expandable checkout widget layout, and provides the
 * static entry points that build a binding for it. The four views are the content container,
 * header icon, header title and divider. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, which returns the concrete
 * subclass that fills these fields. The overloads that are not deprecated only add
 * DataBindingUtil's default component. The fields are final and set once in the constructor, so a
 * binding keeps pointing at the views it was built with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/expandable_checkout_widget.xml, as the data binding processor writes it. The concrete class is
 * unnamed.CheckoutWidgetItemBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CheckoutWidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View viewCheckoutWidgetDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0 because this layout observes nothing.
   */
  protected CheckoutWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      ImageView headerIcon,
      TextView headerTitle,
      View viewCheckoutWidgetDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.viewCheckoutWidgetDivider = viewCheckoutWidgetDivider;
  }

  @NonNull
  public static CheckoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout params for the inflated view.
    return ViewDataBinding.<CheckoutWidgetItemBinding>inflateInternal(inflater, R.layout.expandable_checkout_widget, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params are not resolved against a parent, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<CheckoutWidgetItemBinding>inflateInternal(inflater, R.layout.expandable_checkout_widget, null, false, component);
  }

  public static CheckoutWidgetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutWidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (CheckoutWidgetItemBinding)bind(component, view, R.layout.expandable_checkout_widget);
  }
}
