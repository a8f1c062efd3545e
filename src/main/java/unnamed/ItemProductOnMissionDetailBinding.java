/*
 * Gives typed access to the product row of layout item_product_on_mission_detail: the image, the
 * name and EAN texts, and two LinearLayouts, find and reconfirm. It also holds the
 * MissionProductModel that the subclass renders into them. Callers create an instance with a
 * static inflate or bind method. Each of these passes R.layout.item_product_on_mission_detail to
 * ViewDataBinding and casts the result. The subclass fills the view fields through the protected
 * constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.genericModel.MissionProductModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_product_on_mission_detail.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemProductOnMissionDetailBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemProductOnMissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProductImage;

  /**
   * In the subclass's pass this layout is visible when the product is null or its response is
   * empty, and gone otherwise.
   */
  @NonNull
  public final LinearLayout layoutFindProduct;

  /**
   * Always the opposite of layoutFindProduct in the subclass's pass, so exactly one of the two is
   * visible.
   */
  @NonNull
  public final LinearLayout layoutReconfirmProduct;

  @NonNull
  public final TextView textViewProductEan;

  @NonNull
  public final TextView textViewProductName;

  /**
   * Read by the subclass's executeBindings, which treats null as a product with an empty response.
   */
  @Bindable
  protected MissionProductModel mProduct;

  /**
   * The subclass passes the views in field order, taken from slots 1, 4, 5, 3 and 2 of its mapped
   * array.
   */
  protected ItemProductOnMissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProductImage,
      LinearLayout layoutFindProduct,
      LinearLayout layoutReconfirmProduct,
      TextView textViewProductEan,
      TextView textViewProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProductImage = imageViewProductImage;
    this.layoutFindProduct = layoutFindProduct;
    this.layoutReconfirmProduct = layoutReconfirmProduct;
    this.textViewProductEan = textViewProductEan;
    this.textViewProductName = textViewProductName;
  }

  /**
   * The subclass stores the product and queues a rebind, so the views change on the next pass, not
   * during this call.
   */
  public abstract void setProduct(@Nullable MissionProductModel product);

  @Nullable
  public MissionProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductOnMissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOnMissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductOnMissionDetailBinding>inflateInternal(inflater, R.layout.item_product_on_mission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductOnMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOnMissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no container layout parameters and is not attached.
    return ViewDataBinding.<ItemProductOnMissionDetailBinding>inflateInternal(inflater, R.layout.item_product_on_mission_detail, null, false, component);
  }

  public static ItemProductOnMissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductOnMissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_on_mission_detail for the result to be this binding
    // type.
    return (ItemProductOnMissionDetailBinding)bind(component, view, R.layout.item_product_on_mission_detail);
  }
}
