/*
 * Gives typed access to the button, image and title of one dialog layout, fixed when the binding
 * is built. The binding declares no bindable variables, so callers fill these views in directly.
 * Instances come from inflate, which inflates and binds in one step, or from bind on an already
 * inflated root. Every overload ends in ViewDataBinding, with either the caller's component or
 * DataBindingUtil's default one.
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
 * Binding of layout/dialog_help_confirm_weight_product.xml (an example image with its title and the accept button), as
 * the data binding processor writes it; its concrete class is unnamed.ExampleDialogBinding.
 */
public abstract class BaseExampleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ImageView imageViewExample;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Views are stored by position. The concrete class must pass them in this order for each field
   * to get its view.
   */
  protected BaseExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      ImageView imageViewExample,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.imageViewExample = imageViewExample;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BaseExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root right away. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static BaseExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseExampleBinding>inflateInternal(inflater, R.layout.dialog_help_confirm_weight_product, root, attachToRoot, component);
  }

  /**
   * The view is inflated without a parent and is not attached. The caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static BaseExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseExampleBinding>inflateInternal(inflater, R.layout.dialog_help_confirm_weight_product, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  public static BaseExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout under the given component, and casts the result
   * to this type.
   */
  @Deprecated
  public static BaseExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseExampleBinding)bind(component, view, R.layout.dialog_help_confirm_weight_product);
  }
}
