/*
 * Gives typed access to the minutes, seconds and separator text views of the countdown layout, and
 * the static ways to obtain a binding for it. Each inflate builds a new tree from
 * R.layout.view_custom_countdown, while bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take it.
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
 * Binding of layout/view_custom_countdown.xml, as the data binding processor writes it. The concrete class is
 * unnamed.CustomCountDownBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CustomCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView separator;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0, as
   * its layout observes nothing.
   */
  protected CustomCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView minutes,
      TextView seconds,
      TextView separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minutes = minutes;
    this.seconds = seconds;
    this.separator = separator;
  }

  @NonNull
  public static CustomCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCountDownBinding>inflateInternal(inflater, R.layout.view_custom_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached and its root gets no
    // parent layout params.
    return ViewDataBinding.<CustomCountDownBinding>inflateInternal(inflater, R.layout.view_custom_countdown, null, false, component);
  }

  public static CustomCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up which binding class serves this layout id and builds it over
    // view; the cast holds as long as that lookup yields a subclass of this class.
    return (CustomCountDownBinding)bind(component, view, R.layout.view_custom_countdown);
  }
}
