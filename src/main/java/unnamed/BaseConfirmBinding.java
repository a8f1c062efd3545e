/*
 * Holds fixed references to the three views of one confirmation layout, taken once when the
 * binding is built. An instance comes from an inflate overload, which inflates the layout and
 * binds it in one step, or from bind, which wraps a root view that was already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those overloads do the work through ViewDataBinding.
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
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_product_detail_high_end_user.xml (a confirmation with an icon, a title and the accept
 * button), as the data binding processor writes it; its concrete class is unnamed.IconConfirmBinding.
 */
public abstract class BaseConfirmBinding extends ViewDataBinding {
  /**
   * The field is final and non-null and is set once in the constructor. If the view is later
   * replaced in the hierarchy, this field still points at the old one.
   */
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final TextView textViewIcon;

  @NonNull
  public final VectorCompatTextView textViewTitleConfirm;

  protected BaseConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      TextView textViewIcon,
      VectorCompatTextView textViewTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.textViewIcon = textViewIcon;
    this.textViewTitleConfirm = textViewTitleConfirm;
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static BaseConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseConfirmBinding>inflateInternal(inflater, R.layout.dialog_product_detail_high_end_user, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and is not attached, so it gets no layout parameters from
   * a container until the caller adds it to one.
   */
  @NonNull
  public static BaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseConfirmBinding>inflateInternal(inflater, R.layout.dialog_product_detail_high_end_user, null, false, component);
  }

  /**
   * The view must be the root of a dialog_product_detail_high_end_user inflation. The result of
   * the inner bind is cast to this type.
   */
  public static BaseConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseConfirmBinding)bind(component, view, R.layout.dialog_product_detail_high_end_user);
  }
}
