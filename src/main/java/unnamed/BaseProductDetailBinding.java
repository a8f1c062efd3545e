package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_product_detail.xml, as the data binding processor writes it.
 */
public abstract class BaseProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final IconNotification iconNotificationClient;

  @NonNull
  public final ProductPresentationView productPresentation;

  @NonNull
  public final ProductExpandedPresentationView productExpandedPresentation;

  @NonNull
  public final TextView textViewLabelTotalPrice;

  @NonNull
  public final TextView textViewTotalPrice;

  @NonNull
  public final ImageView imageViewEditPrice;

  @NonNull
  public final AdditionalInfoBinding includeDetailAdditionalInformation;

  @NonNull
  public final OnHoldProductBinding includeValidationStatus;

  @NonNull
  public final Button productFoundButton;

  @NonNull
  public final Button checkProductButton;

  @NonNull
  public final Button deleteProductButton;

  @NonNull
  public final Button chatSupportButton;

  @NonNull
  public final Button takePictureButton;

  @NonNull
  public final Button frequentQuestionsButton;

  @NonNull
  public final TextView frequentQuestionsLabel;

  @Bindable
  protected ProductModelView productView;

  @Bindable
  protected TooltipDataModel presentation;

  protected BaseProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView textViewProductTitle,
      IconNotification iconNotificationClient,
      ProductPresentationView productPresentation,
      ProductExpandedPresentationView productExpandedPresentation,
      TextView textViewLabelTotalPrice,
      TextView textViewTotalPrice,
      ImageView imageViewEditPrice,
      AdditionalInfoBinding includeDetailAdditionalInformation,
      OnHoldProductBinding includeValidationStatus,
      Button productFoundButton,
      Button checkProductButton,
      Button deleteProductButton,
      Button chatSupportButton,
      Button takePictureButton,
      Button frequentQuestionsButton,
      TextView frequentQuestionsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.textViewProductTitle = textViewProductTitle;
    this.iconNotificationClient = iconNotificationClient;
    this.productPresentation = productPresentation;
    this.productExpandedPresentation = productExpandedPresentation;
    this.textViewLabelTotalPrice = textViewLabelTotalPrice;
    this.textViewTotalPrice = textViewTotalPrice;
    this.imageViewEditPrice = imageViewEditPrice;
    this.includeDetailAdditionalInformation = includeDetailAdditionalInformation;
    this.includeValidationStatus = includeValidationStatus;
    this.productFoundButton = productFoundButton;
    this.checkProductButton = checkProductButton;
    this.deleteProductButton = deleteProductButton;
    this.chatSupportButton = chatSupportButton;
    this.takePictureButton = takePictureButton;
    this.frequentQuestionsButton = frequentQuestionsButton;
    this.frequentQuestionsLabel = frequentQuestionsLabel;
  }

  public abstract void setProductView(@Nullable ProductModelView productView);

  @Nullable
  public ProductModelView getProductView() {
    return productView;
  }

  public abstract void setPresentation(@Nullable TooltipDataModel presentation);

  @Nullable
  public TooltipDataModel getPresentation() {
    return presentation;
  }

  @NonNull
  public static BaseProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BaseProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static BaseProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
