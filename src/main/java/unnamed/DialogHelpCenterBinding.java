/*
 * Declares the fifteen views of the help-centre dialog layout as final fields, filled once by the
 * subclass constructor, and gives static factories that inflate or bind that layout. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward it
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.dialog_help_center, or bind over an already inflated view. No variable or binding logic
 * lives here; which views fill the fields is decided by the concrete binding's constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_help_center.xml, as the data binding processor writes it: the help centre dialog's texts, image, order details and buttons.
 */
public abstract class DialogHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lytOrderDetails;

  @NonNull
  public final LinearLayout lytRoot;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewStoreAddress;

  @NonNull
  public final TextView textViewStoreName;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserAddress;

  @NonNull
  public final TextView textViewUserAddressLabel;

  /**
   * Typed as plain View, so any view class under view_background can fill it; every other field
   * needs its exact widget type, or the cast in the concrete constructor throws
   * ClassCastException.
   */
  @NonNull
  public final View viewBackground;

  /**
   * The fifteen view arguments are assigned by position, so the concrete binding must pass its
   * mapped slots in exactly this order; two swapped TextViews would compile but land in the wrong
   * fields.
   */
  protected DialogHelpCenterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonClose,
      Button buttonPrimary,
      Button buttonSecondary,
      ImageView imageView,
      LinearLayout lytOrderDetails,
      LinearLayout lytRoot,
      TextView textViewMessage,
      TextView textViewOrderId,
      TextView textViewStoreAddress,
      TextView textViewStoreName,
      TextView textViewSubtitle,
      TextView textViewTitle,
      TextView textViewUserAddress,
      TextView textViewUserAddressLabel,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageView = imageView;
    this.lytOrderDetails = lytOrderDetails;
    this.lytRoot = lytRoot;
    this.textViewMessage = textViewMessage;
    this.textViewOrderId = textViewOrderId;
    this.textViewStoreAddress = textViewStoreAddress;
    this.textViewStoreName = textViewStoreName;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewUserAddress = textViewUserAddress;
    this.textViewUserAddressLabel = textViewUserAddressLabel;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; attachToRoot true adds the inflated view to
    // root, false only uses root to produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpCenterBinding>inflateInternal(inflater, R.layout.dialog_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root is detached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<DialogHelpCenterBinding>inflateInternal(inflater, R.layout.dialog_help_center, null, false, component);
  }

  public static DialogHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup can match the view against it; the returned generic
    // binding is then cast to this type.
    return (DialogHelpCenterBinding)bind(component, view, R.layout.dialog_help_center);
  }
}
