/*
 * Abstract binding for item_pending_changes with a Button and a TextView field. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind, keyed by this layout's id; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/item_pending_changes.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ButtonRowBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ButtonRowBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The two views arrive already found by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ButtonRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ButtonRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<ButtonRowBindingBase>inflateInternal(inflater, R.layout.item_pending_changes, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonRowBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the root standalone, with no layout params from a parent.
    return ViewDataBinding.<ButtonRowBindingBase>inflateInternal(inflater, R.layout.item_pending_changes, null, false, component);
  }

  public static ButtonRowBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonRowBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it, so a view
    // from another layout cannot be bound here.
    return (ButtonRowBindingBase)bind(component, view, R.layout.item_pending_changes);
  }
}
