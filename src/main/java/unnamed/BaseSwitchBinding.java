/*
 * Holds the switch and the text view of the state toolbar layout, creating them through inflate or
 * wrapping existing ones through bind. It declares no bindable variable, so the binding carries
 * only these two view references and has no view model getter or setter. Any change to the switch
 * or the text goes through the fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_state_toolbar.xml, as the data binding processor writes it. The concrete class is
 * unnamed.SwitchViewBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class BaseSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView textView;

  protected BaseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView,
      TextView textView) {
    // The local field count is forwarded unchanged to ViewDataBinding. This class adds no observed
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.textView = textView;
  }

  @NonNull
  public static BaseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSwitchBinding>inflateInternal(inflater, R.layout.view_state_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and without attaching, so the
    // caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseSwitchBinding>inflateInternal(inflater, R.layout.view_state_toolbar, null, false, component);
  }

  public static BaseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseSwitchBinding)bind(component, view, R.layout.view_state_toolbar);
  }
}
