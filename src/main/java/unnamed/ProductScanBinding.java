/*
 * Exposes the scanned-product confirmation layout's retry button, back image, product container
 * and title as final fields, filled once by the concrete binding's constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with dialog_confirmation_scanned_product, and
 * the bind overloads pass that same id to ViewDataBinding's bind. The data binding mapper
 * therefore decides which class is built, and callers only ever see it as this base type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_confirmation_scanned_product.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ProductScanBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ProductScanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The base class takes the component, root and local field count; the four views are stored as
   * given.
   */
  protected ProductScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      ImageView imageViewBack,
      LinearLayout productContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.imageViewBack = imageViewBack;
    this.productContainer = productContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static ProductScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here is what lets the mapper choose the concrete class for the inflated
    // view.
    return ViewDataBinding.<ProductScanBinding>inflateInternal(inflater, R.layout.dialog_confirmation_scanned_product, root, attachToRoot, component);
  }

  @NonNull
  public static ProductScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the binding's root is the layout's own top view and carries
    // no container layout params yet.
    return ViewDataBinding.<ProductScanBinding>inflateInternal(inflater, R.layout.dialog_confirmation_scanned_product, null, false, component);
  }

  public static ProductScanBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_confirmation_scanned_product.
    return (ProductScanBinding)bind(component, view, R.layout.dialog_confirmation_scanned_product);
  }
}
