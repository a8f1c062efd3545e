/*
 * Exposes the order-state layout's message text and number text as typed final fields, which the
 * subclass constructor fills once. The binding has no variables, so callers set the two texts
 * directly through these fields. inflate creates the views and bind attaches to views already
 * inflated from view_state_order. Every overload without a component supplies the default one and
 * forwards to a deprecated overload, which names the layout.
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
 * Binding of layout/view_state_order.xml, as the data binding processor writes it. The concrete class is
 * unnamed.NumberMessageStateBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivationStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewMessageState;

  @NonNull
  public final TextView textViewNumberState;

  /**
   * Views come in the order the subclass passes them: the message text first, then the number
   * text.
   */
  protected ActivationStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewMessageState,
      TextView textViewNumberState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMessageState = textViewMessageState;
    this.textViewNumberState = textViewNumberState;
  }

  @NonNull
  public static ActivationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views join root or only take their layout params from
    // it.
    return ViewDataBinding.<ActivationStateBinding>inflateInternal(inflater, R.layout.view_state_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivationStateBinding>inflateInternal(inflater, R.layout.view_state_order, null, false, component);
  }

  public static ActivationStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_state_order.
    return (ActivationStateBinding)bind(component, view, R.layout.view_state_order);
  }
}
