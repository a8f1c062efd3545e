/*
 * Holds the card that is the root of view_replacement_notification, together with a bindable
 * ReplacementNotificationView.Model, and offers static ways to inflate or bind that layout.
 * Subclasses supply setModel, and getModel reads back whatever was last stored in mModel, which is
 * null until a model is set. The inflate and bind helpers go through ViewDataBinding with the
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.ReplacementNotificationView;
import com.valvavan.shopper.R;
import androidx.databinding.Bindable;

/**
 * Binding of layout/view_replacement_notification.xml (the replacement banner card), as the data binding processor writes it. The concrete class is unnamed.ViewReplacementNotificationBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ViewReplacementNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected ReplacementNotificationView.Model mModel;

  protected ViewReplacementNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * The subclass in this package stores the model and marks it dirty before asking for a rebind.
   * Null is accepted.
   */
  public abstract void setModel(@Nullable ReplacementNotificationView.Model model);

  @Nullable
  public ReplacementNotificationView.Model getModel() {
    return mModel;
  }

  @NonNull
  public static ViewReplacementNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewReplacementNotificationBinding>inflateInternal(inflater, R.layout.view_replacement_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReplacementNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root.
    return ViewDataBinding.<ViewReplacementNotificationBinding>inflateInternal(inflater, R.layout.view_replacement_notification, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewReplacementNotificationBinding bind(@NonNull View view) {
    return ((ViewReplacementNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_replacement_notification));
  }
}
