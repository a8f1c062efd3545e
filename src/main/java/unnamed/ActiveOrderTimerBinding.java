/*
 * Exposes the four text views of the active order timer layout as public final fields and offers
 * static inflate and bind factories that return a binding for that layout. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * counterparts. Those hand the layout id to ViewDataBinding, which creates the concrete instance,
 * and that instance fills the fields through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/active_order_timer.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ActiveOrderTimerBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActiveOrderTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewElapsed;

  @NonNull
  public final TextView textViewGoalLabel;

  @NonNull
  public final TextView textViewGoalValue;

  @NonNull
  public final TextView textViewTimerLabel;

  /**
   * The subclass passes the views it located by id; the fields are final, so the views a binding
   * holds never change after construction.
   */
  protected ActiveOrderTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewElapsed,
      TextView textViewGoalLabel,
      TextView textViewGoalValue,
      TextView textViewTimerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewElapsed = textViewElapsed;
    this.textViewGoalLabel = textViewGoalLabel;
    this.textViewGoalValue = textViewGoalValue;
    this.textViewTimerLabel = textViewTimerLabel;
  }

  @NonNull
  public static ActiveOrderTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveOrderTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with a parent and attachToRoot false, the
    // parent only supplies layout params for the inflated root.
    return ViewDataBinding.<ActiveOrderTimerBinding>inflateInternal(inflater, R.layout.active_order_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveOrderTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveOrderTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActiveOrderTimerBinding>inflateInternal(inflater, R.layout.active_order_timer, null, false, component);
  }

  public static ActiveOrderTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveOrderTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view hierarchy came from active_order_timer, since bind resolves the
    // binding by that layout id.
    return (ActiveOrderTimerBinding)bind(component, view, R.layout.active_order_timer);
  }
}
