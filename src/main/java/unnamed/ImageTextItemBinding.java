/*
 * Base of the data binding for item_contact_user_log. It holds the three views and the bindable
 * item; the concrete subclass implements setItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_contact_user_log.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ImageTextBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Read back by getItem. Nothing in this class assigns it, so it stays null until something else
   * does.
   */
  @Bindable
  protected ContactLogItemModel item;

  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      TextView nameText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  public abstract void setItem(@Nullable ContactLogItemModel item);

  @Nullable
  public ContactLogItemModel getItem() {
    return item;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ImageTextItemBinding>inflateInternal(inflater, R.layout.item_contact_user_log, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false returns the view unattached, with no parent layout params
    // applied.
    return ViewDataBinding.<ImageTextItemBinding>inflateInternal(inflater, R.layout.item_contact_user_log, null, false, component);
  }

  public static ImageTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding by the layout id; the result is cast to this type.
    return (ImageTextItemBinding)bind(component, view, R.layout.item_contact_user_log);
  }
}
