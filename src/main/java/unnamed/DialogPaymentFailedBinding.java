/*
 * Gives callers typed access to the four views of the payment-failed dialog layout, and the static
 * ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_payment_failed. Both bind overloads end in the base bind with the same
 * layout id, so the framework picks the concrete subclass registered for that id. That subclass
 * finds the views and passes them to the protected constructor, which stores them once in final
 * fields.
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

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_payment_failed.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogPaymentFailedBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogPaymentFailedBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view tree the subclass maps, and never reassigned, so
   * it stays the view of the layout this binding was built on.
   */
  @NonNull
  public final Button buttonPaymentFailedAction;

  @NonNull
  public final ImageView imageViewPaymentFailed;

  @NonNull
  public final TextView textViewPaymentFailedSubtitle;

  @NonNull
  public final TextView textViewPaymentFailedTitle;

  protected DialogPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPaymentFailedAction,
      ImageView imageViewPaymentFailed,
      TextView textViewPaymentFailedSubtitle,
      TextView textViewPaymentFailedTitle) {
    // _localFieldCount is how many observable fields the binding may watch; the subclass passes 0,
    // since no expression in this layout observes anything.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPaymentFailedAction = buttonPaymentFailedAction;
    this.imageViewPaymentFailed = imageViewPaymentFailed;
    this.textViewPaymentFailedSubtitle = textViewPaymentFailedSubtitle;
    this.textViewPaymentFailedTitle = textViewPaymentFailedTitle;
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it resolves the root's layout params; with attachToRoot true, the
    // inflated root is also added to that parent.
    return ViewDataBinding.<DialogPaymentFailedBinding>inflateInternal(inflater, R.layout.dialog_payment_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's own layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentFailedBinding>inflateInternal(inflater, R.layout.dialog_payment_failed, null, false, component);
  }

  public static DialogPaymentFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentFailedBinding)bind(component, view, R.layout.dialog_payment_failed);
  }
}
