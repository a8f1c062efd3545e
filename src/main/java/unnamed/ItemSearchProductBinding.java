/*
 * Exposes the image, name and price views of a product search row as final fields and holds the
 * ProductModel that the subclass reads when it rebinds. The static inflate and bind overloads
 * create the binding from R.layout.item_search_product. Each overload without a component argument
 * adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which
 * calls ViewDataBinding.inflateInternal or bind with the layout id. The model is set through the
 * abstract setProductModel, which lets the subclass mark it dirty and request a rebind.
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
 * Binding of layout/item_search_product.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemSearchProductBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductPrice;

  /**
   * Written only by setProductModel in the subclass. Changes to the model's own properties are not
   * observed, because the subclass registers no local fields.
   */
  @Bindable
  protected ProductModel mProductModel;

  protected ItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProduct,
      TextView textViewProductName,
      TextView textViewProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProduct = imageViewProduct;
    this.textViewProductName = textViewProductName;
    this.textViewProductPrice = textViewProductPrice;
  }

  public abstract void setProductModel(@Nullable ProductModel productModel);

  /**
   * Returns the last value passed to setProductModel, or null before any call, even if no rebind
   * has run since.
   */
  @Nullable
  public ProductModel getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, null, false, component);
  }

  public static ItemSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchProductBinding)bind(component, view, R.layout.item_search_product);
  }
}
