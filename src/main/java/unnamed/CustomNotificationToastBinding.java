/*
 * Gives typed access to the toast layout's two LinearLayouts and its message TextView, plus the
 * notification variable the layout declares. The subclass implements setNotification and stores
 * the value in mNotification, which getNotification reads back; it is null until set. The static
 * inflate and bind methods take no component and pass DataBindingUtil.getDefaultComponent() to the
 * library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.base.models.BaseNotificationLocalModel;
import com.valvavan.shopper.R;
import androidx.databinding.Bindable;

/**
 * Binding of layout/custom_notification_toast.xml (the floating toast: its box, content and message), as the data binding processor writes it. The concrete class is unnamed.CustomNotificationToastBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CustomNotificationToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutNotification;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Writing this field directly skips the dirty flag that setNotification raises.
   */
  @Bindable
  protected BaseNotificationLocalModel mNotification;

  protected CustomNotificationToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent,
      LinearLayout linearLayoutNotification,
      TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.linearLayoutNotification = linearLayoutNotification;
    this.textViewMessage = textViewMessage;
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
  public static CustomNotificationToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomNotificationToastBinding>inflateInternal(inflater, R.layout.custom_notification_toast, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomNotificationToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and the tree is returned detached.
    return ViewDataBinding.<CustomNotificationToastBinding>inflateInternal(inflater, R.layout.custom_notification_toast, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CustomNotificationToastBinding bind(@NonNull View view) {
    // The library picks the binding class for this layout id and builds it over view; the cast
    // holds as long as that class extends this one.
    return ((CustomNotificationToastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_notification_toast));
  }
}
