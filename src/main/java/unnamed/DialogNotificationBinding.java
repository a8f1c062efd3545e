/*
 * Holds the title, message and accept button of the notification dialog layout and gives factories
 * that inflate the layout or bind an existing view. There are no overloads taking a component:
 * each factory calls ViewDataBinding.inflateInternal or bind directly, with DataBindingUtil's
 * default component.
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
 * Binding of layout/dialog_notification.xml (a notification shown as a dialog: title, message and accept button), as the data binding processor writes it. The concrete class is unnamed.DialogNotificationBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button buttonAccept;

  /**
   * Arguments must arrive as title, message, then button; the concrete binding passes them from
   * its mapped slots in that order.
   */
  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView messageText,
      Button buttonAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonAccept = buttonAccept;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its XML layout params are
    // not applied until it is added somewhere.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    // The cast narrows the binding that the lookup returns for this layout's id to this type.
    return ((DialogNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notification));
  }
}
