/*
 * Holds final references to the scan screen's views: the nested toolbar binding, the scanner view,
 * an error notification, a product panel with image and name, and three action buttons. It
 * declares no variable and no setter, so nothing is bound from a model. Callers get an instance
 * through the static inflate methods or wrap an existing view with bind, and every factory is
 * keyed by the activity_scan_product layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rennenia.scanner.ValvavanScannerView;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.ui.views.notifications.StateNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_scan_product.xml, as the data binding processor writes it.
 */
public abstract class ActivityScanProductBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar, with its own view references and flags.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Scanner view from the scanner library package; this binding only holds the reference.
   */
  @NonNull
  public final ValvavanScannerView scanView;

  @NonNull
  public final StateNotification scanErrorNotification;

  /**
   * Container for the product image and name views that follow.
   */
  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewNameProduct;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final Button buttonAddManually;

  @NonNull
  public final Button buttonNonScannableProduct;

  /**
   * Subclasses pass the views in this parameter order. _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      ValvavanScannerView scanView,
      StateNotification scanErrorNotification,
      LinearLayout layoutProduct,
      ImageView imageViewProduct,
      TextView textViewNameProduct,
      Button buttonTryAgain,
      Button buttonAddManually,
      Button buttonNonScannableProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.scanView = scanView;
    this.scanErrorNotification = scanErrorNotification;
    this.layoutProduct = layoutProduct;
    this.imageViewProduct = imageViewProduct;
    this.textViewNameProduct = textViewNameProduct;
    this.buttonTryAgain = buttonTryAgain;
    this.buttonAddManually = buttonAddManually;
    this.buttonNonScannableProduct = buttonNonScannableProduct;
  }

  /**
   * With attachToRoot false, root only lends layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the default-component variant with a root routes
   * through it.
   */
  @NonNull
  @Deprecated
  public static ActivityScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanProductBinding>inflateInternal(inflater, R.layout.activity_scan_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  @NonNull
  public static ActivityScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanProductBinding>inflateInternal(inflater, R.layout.activity_scan_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_scan_product, using the default component.
   */
  public static ActivityScanProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanProductBinding)bind(component, view, R.layout.activity_scan_product);
  }
}
