/*
 * Exposes the layout's three views that have ids as typed final fields, which the subclass
 * constructor fills once. It also offers static ways to get a binding: inflate builds the views
 * and the binding together, and bind wraps a view that was already inflated from this layout. Each
 * plain overload adds the default binding component and forwards to its deprecated twin, which is
 * the only place that names the layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/new_dialog_generic_image.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ConfirmDialogBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final TextView textViewTitleConfirm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
   * it is passed through unchanged.
   */
  protected AbstractConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose,
      ImageView imageViewStore,
      TextView textViewTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewStore = imageViewStore;
    this.textViewTitleConfirm = textViewTitleConfirm;
  }

  @NonNull
  public static AbstractConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<AbstractConfirmDialogBinding>inflateInternal(inflater, R.layout.new_dialog_generic_image, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root view have nothing to resolve
    // against.
    return ViewDataBinding.<AbstractConfirmDialogBinding>inflateInternal(inflater, R.layout.new_dialog_generic_image, null, false, component);
  }

  public static AbstractConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from new_dialog_generic_image.
    return (AbstractConfirmDialogBinding)bind(component, view, R.layout.new_dialog_generic_image);
  }
}
