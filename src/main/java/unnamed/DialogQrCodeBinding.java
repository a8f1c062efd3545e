/*
 * Offers typed access to the close button, the code image and the progress bar of the QR-code
 * dialog layout, plus the static factories for its binding. The convenience overloads supply the
 * default component and forward to the deprecated ones. Those call inflateInternal or the base
 * bind with R.layout.dialog_qr_code, so the framework supplies the subclass registered for that
 * layout. The subclass finds the three views and passes them through the protected constructor
 * into final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_qr_code.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogQrCodeBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogQrCodeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; read it after the binding is built.
   */
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageViewCode;

  @NonNull
  public final ProgressBar progressBar;

  protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose,
      ImageView imageViewCode,
      ProgressBar progressBar) {
    // The base class gets its arguments first; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.imageViewCode = imageViewCode;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a parent given, the root is added to that parent; the binding
    // still describes the inflated layout.
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, null, false, component);
  }

  public static DialogQrCodeBinding bind(@NonNull View view) {
    // The view must come from dialog_qr_code, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQrCodeBinding)bind(component, view, R.layout.dialog_qr_code);
  }
}
