/*
 * Declares the views and the two bindable products of the scan-mismatch layout, and leaves how
 * they are bound to a subclass. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.view_scan_not_match, so callers get this abstract type back. The
 * constructor fills the view fields once. The products change only through the abstract setters
 * and are read back from the protected fields those setters write.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_scan_not_match.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ProductItemBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  /**
   * Views filled from the bindings array the subclass builds; none of them is null once
   * construction finishes.
   */
  @NonNull
  public final ImageView imageViewExpected;

  @NonNull
  public final ImageView imageViewScanned;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView textViewExpected;

  @NonNull
  public final TextView textViewExpectedName;

  @NonNull
  public final TextView textViewResultDifference;

  @NonNull
  public final TextView textViewScanned;

  @NonNull
  public final TextView textViewScannedName;

  @NonNull
  public final View viewLineDivider;

  /**
   * Expected product, written by setProductToScan in the subclass and returned as is by
   * getProductToScan; null until a product is set.
   */
  @Bindable
  protected ProductModel mProductToScan;

  /**
   * Scanned product, kept the same way as mProductToScan and read by its own getter.
   */
  @Bindable
  protected ProductModel mProductScanned;

  /**
   * Takes views the subclass has already looked up; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewExpected,
      ImageView imageViewScanned,
      TextView instructionText,
      TextView textViewExpected,
      TextView textViewExpectedName,
      TextView textViewResultDifference,
      TextView textViewScanned,
      TextView textViewScannedName,
      View viewLineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewExpected = imageViewExpected;
    this.imageViewScanned = imageViewScanned;
    this.instructionText = instructionText;
    this.textViewExpected = textViewExpected;
    this.textViewExpectedName = textViewExpectedName;
    this.textViewResultDifference = textViewResultDifference;
    this.textViewScanned = textViewScanned;
    this.textViewScannedName = textViewScannedName;
    this.viewLineDivider = viewLineDivider;
  }

  /**
   * An implementation stores the product, marks the binding dirty and requests a rebind; the views
   * update in a later executeBindings, not during this call.
   */
  public abstract void setProductToScan(@Nullable ProductModel productToScan);

  @Nullable
  public ProductModel getProductToScan() {
    return mProductToScan;
  }

  public abstract void setProductScanned(@Nullable ProductModel productScanned);

  @Nullable
  public ProductModel getProductScanned() {
    return mProductScanned;
  }

  /**
   * Uses the default binding component; root is only used for layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class, so this cast only holds while the layout
    // maps to a subclass of this type.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.view_scan_not_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.view_scan_not_match, null, false, component);
  }

  /**
   * Binds a view already inflated from view_scan_not_match; a view from another layout will not
   * give this type.
   */
  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemBinding)bind(component, view, R.layout.view_scan_not_match);
  }
}
