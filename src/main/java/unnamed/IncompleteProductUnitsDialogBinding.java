/*
 * Abstract data binding for the incomplete-product-units dialog. It keeps public final references
 * to the dialog's seven views, which the concrete subclass passes in from the view array it maps
 * by id. Callers get an instance through inflate, which builds the view tree from
 * R.layout.dialog_incomplete_product_units, or through bind, which wraps a view that already
 * exists. The overloads without a component use DataBindingUtil's default component.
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
import com.google.android.material.slider.Slider;
import com.valvavan.rennenia.ui.views.PendingProductDetailsView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_incomplete_product_units.xml, as the data binding processor writes it. The concrete class is
 * unnamed.IncompleteProductUnitsDialogBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class IncompleteProductUnitsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView imageViewDecreaseUnits;

  @NonNull
  public final ImageView imageViewIncreaseUnits;

  @NonNull
  public final PendingProductDetailsView productView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView unitsText;

  /**
   * Only the concrete binding calls this; _localFieldCount is how many observables it watches, and
   * that subclass passes 0.
   */
  protected IncompleteProductUnitsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNegative,
      Button buttonPositive,
      ImageView imageViewDecreaseUnits,
      ImageView imageViewIncreaseUnits,
      PendingProductDetailsView productView,
      Slider slider,
      TextView unitsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.imageViewDecreaseUnits = imageViewDecreaseUnits;
    this.imageViewIncreaseUnits = imageViewIncreaseUnits;
    this.productView = productView;
    this.slider = slider;
    this.unitsText = unitsText;
  }

  /**
   * With attachToRoot false, root is still passed to inflateInternal, so the inflated view gets
   * layout parameters from that parent but is not added to it.
   */
  @NonNull
  public static IncompleteProductUnitsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncompleteProductUnitsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncompleteProductUnitsDialogBinding>inflateInternal(inflater, R.layout.dialog_incomplete_product_units, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters until the caller adds the view somewhere.
   */
  @NonNull
  public static IncompleteProductUnitsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncompleteProductUnitsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncompleteProductUnitsDialogBinding>inflateInternal(inflater, R.layout.dialog_incomplete_product_units, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the lookup goes through the binding mapper,
   * which picks the concrete class from the layout id.
   */
  public static IncompleteProductUnitsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncompleteProductUnitsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncompleteProductUnitsDialogBinding)bind(component, view, R.layout.dialog_incomplete_product_units);
  }
}
