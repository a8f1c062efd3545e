/*
 * Binds the layout view_custom_notification to a binding type that exposes its action button and
 * holds a BaseNotificationModel. The subclass stores the model in setModel, and getModel reads it
 * back. The inflate and bind methods always use the default component and go through
 * ViewDataBinding, which finds the concrete class by layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.base.models.BaseNotificationModel;
import com.valvavan.shopper.R;
import androidx.databinding.Bindable;

/**
 * Binding of layout/view_custom_notification.xml (a notification banner with its action button), as the data binding processor writes it. The concrete class is unnamed.NotificationViewBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class NotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Written only by the subclass's setModel. Until then it is null, and getModel returns null.
   */
  @Bindable
  protected BaseNotificationModel mModel;

  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Abstract so the generated subclass can store the model and schedule a rebind in one step.
   */
  public abstract void setModel(@Nullable BaseNotificationModel model);

  @Nullable
  public BaseNotificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.view_custom_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.view_custom_notification, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static NotificationViewBinding bind(@NonNull View view) {
    // Goes through the layout-id lookup, so the cast holds only for a view inflated from
    // view_custom_notification.
    return ((NotificationViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_notification));
  }
}
