/*
 * Declares the ten views of the last-product-found dialog layout as public final fields and offers
 * static factories over R.layout.dialog_last_product_found. Two inflate overloads and one bind
 * overload fetch DataBindingUtil's default component and delegate to the deprecated overloads that
 * take a component explicitly. Those overloads call ViewDataBinding.inflateInternal or bind. The
 * fields are set once in the protected constructor, and the concrete binding must match its
 * parameter order.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_last_product_found.xml, as the data binding processor writes it.
 */
public abstract class DialogLastProductFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final ImageView imageViewProductImage;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductPrice;

  @NonNull
  public final TextView textViewEansLabel;

  @NonNull
  public final TextView textViewProductEans;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewLastFound;

  @NonNull
  public final Button buttonFindProduct;

  @NonNull
  public final Button buttonBack;

  /**
   * Parameters follow the field order; swapping two TextView arguments would still compile but
   * would put, for instance, the price view into textViewProductName.
   */
  protected DialogLastProductFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAlert,
      ImageView imageViewProductImage,
      TextView textViewProductName,
      TextView textViewProductPrice,
      TextView textViewEansLabel,
      TextView textViewProductEans,
      TextView textViewStatus,
      TextView textViewLastFound,
      Button buttonFindProduct,
      Button buttonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAlert = textViewAlert;
    this.imageViewProductImage = imageViewProductImage;
    this.textViewProductName = textViewProductName;
    this.textViewProductPrice = textViewProductPrice;
    this.textViewEansLabel = textViewEansLabel;
    this.textViewProductEans = textViewProductEans;
    this.textViewStatus = textViewStatus;
    this.textViewLastFound = textViewLastFound;
    this.buttonFindProduct = buttonFindProduct;
    this.buttonBack = buttonBack;
  }

  @NonNull
  public static DialogLastProductFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot true adds the new view to
    // root, false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLastProductFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLastProductFoundBinding>inflateInternal(inflater, R.layout.dialog_last_product_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLastProductFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLastProductFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached for the caller to place,
    // such as in a dialog's content.
    return ViewDataBinding.<DialogLastProductFoundBinding>inflateInternal(inflater, R.layout.dialog_last_product_found, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogLastProductFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLastProductFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding for this layout; the cast then narrows the
    // generic result.
    return (DialogLastProductFoundBinding)bind(component, view, R.layout.dialog_last_product_found);
  }
}
