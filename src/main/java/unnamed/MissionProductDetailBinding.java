/*
 * Holds references to the 17 views of the mission product screen and its
 * MissionProductDetailViewModel variable. The four inflate overloads end in inflateInternal with
 * R.layout.activity_mission_product_detail, and bind wraps a view already inflated from that
 * layout. The concrete subclass fills the fields in its constructor and supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.missions.MissionProductDetailViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_mission_product_detail.xml (a product of a mission: image, name, codes, price, quantity
 * and the found / not found / reconfirm buttons), as the data binding processor writes it; its concrete class is
 * unnamed.MissionProductDetailBindingImpl.
 */
public abstract class MissionProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView containerProductDetail;

  @NonNull
  public final ScaledImageView productImage;

  @NonNull
  public final LinearLayout layoutButtonsContainer;

  /**
   * The found, not found and reconfirm areas each appear twice, as a FrameLayout here and a
   * VectorCompatTextView below; only the names pair them, and this class holds no link between
   * them.
   */
  @NonNull
  public final FrameLayout layoutFound;

  @NonNull
  public final FrameLayout layoutNotFound;

  @NonNull
  public final FrameLayout layoutReconfirm;

  @NonNull
  public final EmptyStateBinding layoutToolbar;

  @NonNull
  public final TextView eanTextView;

  @NonNull
  public final VectorCompatTextView textViewFoundProduct;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final VectorCompatTextView textViewNotFoundProduct;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView retailIdTextView;

  @NonNull
  public final VectorCompatTextView textViewReconfirmProduct;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewVerticalDivider;

  @Bindable
  protected MissionProductDetailViewModel mViewModel;

  /**
   * Each of the 17 view arguments goes to the field of the same name. The order must match
   * exactly, since the types cannot tell apart the five TextViews, the three FrameLayouts or the
   * three VectorCompatTextViews.
   */
  protected MissionProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView containerProductDetail,
      ScaledImageView productImage,
      LinearLayout layoutButtonsContainer,
      FrameLayout layoutFound,
      FrameLayout layoutNotFound,
      FrameLayout layoutReconfirm,
      EmptyStateBinding layoutToolbar,
      TextView eanTextView,
      VectorCompatTextView textViewFoundProduct,
      TextView productNameTextView,
      VectorCompatTextView textViewNotFoundProduct,
      TextView priceTextView,
      TextView quantityTextView,
      TextView retailIdTextView,
      VectorCompatTextView textViewReconfirmProduct,
      View viewBottomDivider,
      View viewVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProductDetail = containerProductDetail;
    this.productImage = productImage;
    this.layoutButtonsContainer = layoutButtonsContainer;
    this.layoutFound = layoutFound;
    this.layoutNotFound = layoutNotFound;
    this.layoutReconfirm = layoutReconfirm;
    this.layoutToolbar = layoutToolbar;
    this.eanTextView = eanTextView;
    this.textViewFoundProduct = textViewFoundProduct;
    this.productNameTextView = productNameTextView;
    this.textViewNotFoundProduct = textViewNotFoundProduct;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.retailIdTextView = retailIdTextView;
    this.textViewReconfirmProduct = textViewReconfirmProduct;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * Abstract: what a null model does, and when the screen is rebound, depends on the subclass.
   */
  public abstract void setViewModel(@Nullable MissionProductDetailViewModel viewModel);

  @Nullable
  public MissionProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with DataBindingUtil's default component; when attachToRoot is false, root
   * only provides layout parameters and the view is returned unattached.
   */
  @NonNull
  public static MissionProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionProductDetailBinding>inflateInternal(inflater, R.layout.activity_mission_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MissionProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view has no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static MissionProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MissionProductDetailBinding>inflateInternal(inflater, R.layout.activity_mission_product_detail, null, false, component);
  }

  /**
   * For a view already inflated; the two-argument form casts the result of ViewDataBinding.bind,
   * which relies on the view coming from R.layout.activity_mission_product_detail.
   */
  public static MissionProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MissionProductDetailBinding)bind(component, view, R.layout.activity_mission_product_detail);
  }
}
