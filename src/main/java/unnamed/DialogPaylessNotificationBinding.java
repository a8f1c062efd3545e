/*
 * Declares a card, a progress bar and an emoji text view of the payless notification dialog
 * layout. It also holds a bindable PaylessNotificationViewModel, which the concrete binding sets
 * through the abstract setViewModel and getViewModel reads back. The static inflate and bind
 * factories target R.layout.dialog_payless_notification. Those without a component pass
 * DataBindingUtil's default one on to the deprecated overloads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_payless_notification.xml, as the data binding processor writes it. The concrete class is
 * unnamed.PaylessNotificationBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogPaylessNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emojiTextView;

  @Bindable
  protected PaylessNotificationViewModel viewModel;

  protected DialogPaylessNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ProgressBar progressBar,
      TextView emojiTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.emojiTextView = emojiTextView;
  }

  /**
   * Left to the concrete binding, which decides how the model reaches the views; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable PaylessNotificationViewModel viewModel);

  @Nullable
  public PaylessNotificationViewModel getViewModel() {
    // Returns the stored field as is, which is null before any setViewModel call.
    return viewModel;
  }

  @NonNull
  public static DialogPaylessNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaylessNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaylessNotificationBinding>inflateInternal(inflater, R.layout.dialog_payless_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaylessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaylessNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the binding's getRoot() gives the view for the caller to place.
    return ViewDataBinding.<DialogPaylessNotificationBinding>inflateInternal(inflater, R.layout.dialog_payless_notification, null, false, component);
  }

  public static DialogPaylessNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaylessNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the view against this layout's id.
    return (DialogPaylessNotificationBinding)bind(component, view, R.layout.dialog_payless_notification);
  }
}
