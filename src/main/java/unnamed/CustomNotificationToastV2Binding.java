/*
 * Gives typed access to the second toast layout's close icon and notification box, plus its
 * notification variable. The subclass implements setNotification and stores the value in
 * mNotification, which getNotification reads back; it is null until set. The static inflate and
 * bind methods take no component and pass DataBindingUtil.getDefaultComponent() to the library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.base.models.BaseNotificationLocalModel;
import com.valvavan.shopper.R;
import androidx.databinding.Bindable;

/**
 * Binding of layout/custom_notification_toast_v2.xml (the floating toast, second version: its box and close icon), as the data binding processor writes it. The concrete class is unnamed.CustomNotificationToastV2BindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CustomNotificationToastV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIconClose;

  @NonNull
  public final LinearLayout linearLayoutNotification;

  /**
   * Writing this field directly skips the dirty flag that setNotification raises.
   */
  @Bindable
  protected BaseNotificationLocalModel mNotification;

  protected CustomNotificationToastV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIconClose,
      LinearLayout linearLayoutNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIconClose = imageViewIconClose;
    this.linearLayoutNotification = linearLayoutNotification;
  }

  /**
   * Accepts null, which clears the held notification.
   */
  public abstract void setNotification(@Nullable BaseNotificationLocalModel notification);

  @Nullable
  public BaseNotificationLocalModel getNotification() {
    return mNotification;
  }

  @NonNull
  public static CustomNotificationToastV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflater give the toast's root layout params from it even when
    // attachToRoot is false.
    return ViewDataBinding.<CustomNotificationToastV2Binding>inflateInternal(inflater, R.layout.custom_notification_toast_v2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomNotificationToastV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CustomNotificationToastV2Binding>inflateInternal(inflater, R.layout.custom_notification_toast_v2, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CustomNotificationToastV2Binding bind(@NonNull View view) {
    // The cast holds as long as the library's lookup for this layout id yields a subclass of this
    // class.
    return ((CustomNotificationToastV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_notification_toast_v2));
  }
}
