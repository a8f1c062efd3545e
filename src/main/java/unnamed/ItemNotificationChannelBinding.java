/*
 * Abstract binding for the notification channel row. It holds the settings button, the expandable
 * area and its toggle, the bell icon and the channel name, plus the NotificationChannelModel the
 * concrete class binds. Static inflate and bind helpers create or attach it through
 * ViewDataBinding. The plain overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which take the component explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_notification_channel_view.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemNotificationChannelBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemNotificationChannelBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final LinearLayout expandableArea;

  /**
   * The toggle and the settings button receive no binding expression in the concrete class, so
   * click handling has to be attached by the code holding this binding.
   */
  @NonNull
  public final VectorCompatTextView expandableToggle;

  @NonNull
  public final ImageView imageViewBell;

  @NonNull
  public final TextView textViewChannelName;

  /**
   * Set only by setItem in the subclass; it stays null until then, and getItem returns that null.
   */
  @Bindable
  protected NotificationChannelModel mItem;

  /**
   * The view parameters are ordered by field name, not by layout id; the subclass must pass its
   * found views in this order.
   */
  protected ItemNotificationChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSettings,
      LinearLayout expandableArea,
      VectorCompatTextView expandableToggle,
      ImageView imageViewBell,
      TextView textViewChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettings = buttonSettings;
    this.expandableArea = expandableArea;
    this.expandableToggle = expandableToggle;
    this.imageViewBell = imageViewBell;
    this.textViewChannelName = textViewChannelName;
  }

  public abstract void setItem(@Nullable NotificationChannelModel item);

  @Nullable
  public NotificationChannelModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is item_notification_channel_view, whose name carries a suffix the class
    // name does not.
    return ViewDataBinding.<ItemNotificationChannelBinding>inflateInternal(inflater, R.layout.item_notification_channel_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated detached, with attachToRoot false, and the caller adds
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationChannelBinding>inflateInternal(inflater, R.layout.item_notification_channel_view, null, false, component);
  }

  public static ItemNotificationChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The plain bind overload also ends here; the cast assumes the view came from
    // item_notification_channel_view.
    return (ItemNotificationChannelBinding)bind(component, view, R.layout.item_notification_channel_view);
  }
}
