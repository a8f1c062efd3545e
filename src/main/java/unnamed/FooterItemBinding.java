/*
 * Gives typed access to the footer item layout's four views (counter, icon, label, selectedBadge),
 * either by inflating the layout or by wrapping a view that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.view_footer_item.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_footer_item.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FooterItemBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FooterItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so these fields return the same view objects for the
   * binding's whole lifetime.
   */
  @NonNull
  public final IconNotification counter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View selectedBadge;

  protected FooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconNotification counter,
      ImageView icon,
      TextView label,
      View selectedBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.icon = icon;
    this.label = label;
    this.selectedBadge = selectedBadge;
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterItemBinding>inflateInternal(inflater, R.layout.view_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<FooterItemBinding>inflateInternal(inflater, R.layout.view_footer_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again, using the default
   * component.
   */
  public static FooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterItemBinding)bind(component, view, R.layout.view_footer_item);
  }
}
