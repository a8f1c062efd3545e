/*
 * Gives typed access to the four views of the substitute product row: an image, a
 * ProductSelectorView and two text views. It also provides the static ways to obtain the binding.
 * inflate builds the tree with its binding, and bind wraps a view already inflated from the
 * layout. All paths pass R.layout.item_substitute_product to ViewDataBinding, which selects the
 * concrete subclass. The overloads taking a component are deprecated, and the others pass
 * DataBindingUtil's default component.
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
 * Binding of layout/item_substitute_product.xml, as the data binding processor writes it. The concrete class is unnamed.ItemSubstituteProductBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemSubstituteProductBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; callers load the image into it directly because no expression
   * does so.
   */
  @NonNull
  public final ImageView imageViewProductImage;

  /**
   * Typed as ProductSelectorView, so the view with id product_state_view must be of that type for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final ProductSelectorView productStateView;

  @NonNull
  public final TextView textViewProduct;

  @NonNull
  public final TextView textViewState;

  /**
   * The subclass passes 0, so no observable fields are tracked.
   */
  protected ItemSubstituteProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProductImage,
      ProductSelectorView productStateView,
      TextView textViewProduct,
      TextView textViewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProductImage = imageViewProductImage;
    this.productStateView = productStateView;
    this.textViewProduct = textViewProduct;
    this.textViewState = textViewState;
  }

  @NonNull
  public static ItemSubstituteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubstituteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubstituteProductBinding>inflateInternal(inflater, R.layout.item_substitute_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubstituteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubstituteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<ItemSubstituteProductBinding>inflateInternal(inflater, R.layout.item_substitute_product, null, false, component);
  }

  public static ItemSubstituteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubstituteProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from this layout.
    return (ItemSubstituteProductBinding)bind(component, view, R.layout.item_substitute_product);
  }
}
