/*
 * Exposes the title, message and action button of the pending-actions dialog layout, and the
 * static entry points that produce its binding. The inflate overloads without a component fetch
 * the default component and delegate to the deprecated ones. Those call inflateInternal with
 * R.layout.dialog_pending_actions, so the framework builds whichever subclass is registered for
 * that layout. The subclass resolves the three views and passes them up through the protected
 * constructor.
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
 * Binding of layout/dialog_pending_actions.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogPendingActionsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogPendingActionsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can read it at any time after the binding
   * exists.
   */
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  protected DialogPendingActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction,
      TextView textViewMessage,
      TextView textViewTitle) {
    // The base class is given the component, the root and the count of watched fields; the three
    // views are stored here only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogPendingActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null; the base class accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If the layout's root does not resolve to this binding type, the generic cast inside
    // inflateInternal fails at the assignment.
    return ViewDataBinding.<DialogPendingActionsBinding>inflateInternal(inflater, R.layout.dialog_pending_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPendingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPendingActionsBinding>inflateInternal(inflater, R.layout.dialog_pending_actions, null, false, component);
  }

  public static DialogPendingActionsBinding bind(@NonNull View view) {
    // Expects a view already inflated from dialog_pending_actions; the cast in the overload below
    // assumes the layout id resolves to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPendingActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPendingActionsBinding)bind(component, view, R.layout.dialog_pending_actions);
  }
}
