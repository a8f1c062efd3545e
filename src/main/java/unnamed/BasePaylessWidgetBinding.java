/*
 * Gives typed access to six views of the payment-code item: the retry button, the code image, the
 * code and subtitle texts, the timer and the toggle. The constructor stores them once, and they
 * never change afterwards. The binding declares no bindable variables, so callers set text, images
 * and click listeners on these fields directly. Instances come from the inflate overloads or from
 * bind on an inflated root, and each of these ends in ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_in_progress_payless_widget.xml (the payment code of an order in progress: subtitle, code,
 * code image, timer, retry and show-code buttons), as the data binding processor writes it; its concrete class is
 * unnamed.PaylessWidgetBinding.
 */
public abstract class BasePaylessWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPaylessWidgetRetry;

  @NonNull
  public final ImageView imageViewPaylessWidgetCodeImage;

  @NonNull
  public final TextView textViewPaylessWidgetCode;

  @NonNull
  public final TextView textViewPaylessWidgetSubtitle;

  @NonNull
  public final VectorCompatTextView textViewPaylessWidgetTimer;

  /**
   * Its type is Button. Since Button extends TextView, setText and the other TextView calls work
   * on it too.
   */
  @NonNull
  public final Button textViewPaylessWidgetToggleCode;

  /**
   * Views are matched to fields by position. The code and subtitle arguments are both TextView, so
   * swapping them still compiles but puts each view in the other's field.
   */
  protected BasePaylessWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPaylessWidgetRetry,
      ImageView imageViewPaylessWidgetCodeImage,
      TextView textViewPaylessWidgetCode,
      TextView textViewPaylessWidgetSubtitle,
      VectorCompatTextView textViewPaylessWidgetTimer,
      Button textViewPaylessWidgetToggleCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPaylessWidgetRetry = buttonPaylessWidgetRetry;
    this.imageViewPaylessWidgetCodeImage = imageViewPaylessWidgetCodeImage;
    this.textViewPaylessWidgetCode = textViewPaylessWidgetCode;
    this.textViewPaylessWidgetSubtitle = textViewPaylessWidgetSubtitle;
    this.textViewPaylessWidgetTimer = textViewPaylessWidgetTimer;
    this.textViewPaylessWidgetToggleCode = textViewPaylessWidgetToggleCode;
  }

  @NonNull
  public static BasePaylessWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the item is added to root immediately. With false, root only supplies
   * its layout parameters.
   */
  @NonNull
  @Deprecated
  public static BasePaylessWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePaylessWidgetBinding>inflateInternal(inflater, R.layout.item_in_progress_payless_widget, root, attachToRoot, component);
  }

  /**
   * The item is inflated with no parent and is not attached, so it has no layout parameters until
   * it is added to a container.
   */
  @NonNull
  public static BasePaylessWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePaylessWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasePaylessWidgetBinding>inflateInternal(inflater, R.layout.item_in_progress_payless_widget, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component. The cast in the other bind overload holds only for a
   * view inflated from item_in_progress_payless_widget.
   */
  public static BasePaylessWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePaylessWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePaylessWidgetBinding)bind(component, view, R.layout.item_in_progress_payless_widget);
  }
}
