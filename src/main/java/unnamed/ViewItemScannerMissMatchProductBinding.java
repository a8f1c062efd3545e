/*
 * Declares the five views of the mismatched-product card and the static ways to obtain a binding
 * for them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_item_scanner_miss_match_product, so the concrete subclass chosen for that layout
 * fills the public fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_item_scanner_miss_match_product.xml (the product the scan did not match: image, name,
 * presentation and price), as the data binding processor writes it; its concrete class is unnamed.ViewItemScannerMissMatchProductBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ViewItemScannerMissMatchProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewProductImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPresentation;

  @NonNull
  public final TextView productPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ViewItemScannerMissMatchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView imageViewProductImage,
      TextView productName,
      TextView productPresentation,
      TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewProductImage = imageViewProductImage;
    this.productName = productName;
    this.productPresentation = productPresentation;
    this.productPrice = productPrice;
  }

  @NonNull
  public static ViewItemScannerMissMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemScannerMissMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says and returns the binding
    // made for it, cast to this type.
    return ViewDataBinding.<ViewItemScannerMissMatchProductBinding>inflateInternal(inflater, R.layout.view_item_scanner_miss_match_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemScannerMissMatchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemScannerMissMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved and nothing is
    // attached.
    return ViewDataBinding.<ViewItemScannerMissMatchProductBinding>inflateInternal(inflater, R.layout.view_item_scanner_miss_match_product, null, false, component);
  }

  public static ViewItemScannerMissMatchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemScannerMissMatchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for the view is not of this type.
    return (ViewItemScannerMissMatchProductBinding)bind(component, view, R.layout.view_item_scanner_miss_match_product);
  }
}
