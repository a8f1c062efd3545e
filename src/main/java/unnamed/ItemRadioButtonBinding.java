/*
 * Exposes the views of the radio-button row as final fields and offers the static ways to create
 * the binding. The inflate overloads build the view from R.layout.item_radio_button, and the bind
 * overloads wrap a view that already exists. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that takes one. That
 * form passes the layout id, parent and attach flag to ViewDataBinding.inflateInternal or bind.
 * The subclass fills the fields through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_radio_button.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemRadioButtonBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemRadioButtonBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped views, so it is the root LinearLayout itself
   * rather than a child of it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioButton;

  protected ItemRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioButton = radioButton;
  }

  /**
   * root supplies the layout params, and the new view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonBinding>inflateInternal(inflater, R.layout.item_radio_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
   * params until a container adds it.
   */
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonBinding>inflateInternal(inflater, R.layout.item_radio_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the binder is chosen by the fixed layout id
   * and the result is cast to this type.
   */
  public static ItemRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioButtonBinding)bind(component, view, R.layout.item_radio_button);
  }
}
