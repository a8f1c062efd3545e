/*
 * Declares the payment-timeout layout's title, description and two buttons, plus static ways to
 * inflate or bind it. The layout has no variables, so callers reach the views only through these
 * fields. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those inflate or bind by layout id.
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
 * Binding of layout/activity_payment_timeout.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityPaymentTimeoutBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityPaymentTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Button buttonChange;

  @NonNull
  public final Button buttonWait;

  /**
   * Each view is stored once here, as handed over by the subclass from its binding array.
   */
  protected ActivityPaymentTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle,
      TextView textViewDescription,
      Button buttonChange,
      Button buttonWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.buttonChange = buttonChange;
    this.buttonWait = buttonWait;
  }

  @NonNull
  public static ActivityPaymentTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_payment_timeout under root, attaching it only if attachToRoot is true, and
    // returns the binding made for that layout id.
    return ViewDataBinding.<ActivityPaymentTimeoutBinding>inflateInternal(inflater, R.layout.activity_payment_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityPaymentTimeoutBinding>inflateInternal(inflater, R.layout.activity_payment_timeout, null, false, component);
  }

  public static ActivityPaymentTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_payment_timeout.
    return (ActivityPaymentTimeoutBinding)bind(component, view, R.layout.activity_payment_timeout);
  }
}
