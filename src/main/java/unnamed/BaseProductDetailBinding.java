/*
 * Exposes the product detail screen's views to code: action buttons, price and EAN texts, the
 * toolbar, two product presentation views, and three included sub-layouts reached through their
 * own bindings. Two bindable variables, productView and presentation, hold the ProductModelView
 * and TooltipDataModel that the layout's expressions read. Their setters are abstract, and the
 * getters return the last value stored, or null before any. Instances come from the inflate
 * overloads or from bind, and every field is final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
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
  public final Button deleteProductButton;

  @NonNull
  public final Button productFoundButton;

  @NonNull
  public final Button checkProductButton;

  @NonNull
  public final Button takePictureButton;

  /**
   * This field is a FrameLayout, not a Button, so Button-specific calls do not apply. Click
   * listeners work on it as on any view.
   */
  @NonNull
  public final FrameLayout frequentQuestionsButton;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * IconNotification is the app's own view type, and this field gives typed access to it without a
   * cast.
   */
  @NonNull
  public final IconNotification iconNotificationClient;

  @NonNull
  public final ImageView imageViewEditPrice;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * This is the binding of an included layout, not a view. Its own fields give the nested views,
   * and getRoot() gives the included root.
   */
  @NonNull
  public final AdditionalInstructionsBinding includeAdditionalInstructions;

  @NonNull
  public final OnHoldProductBinding includeValidationStatus;

  @NonNull
  public final LinearLayout additionalInfoLayout;

  /**
   * This is a nested binding, separate from additionalInfoLayout above, which is a plain
   * LinearLayout reference.
   */
  @NonNull
  public final AdditionalInfoBinding includeDetailAdditionalInformation;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProductExpandedPresentationView productExpandedPresentation;

  @NonNull
  public final ProductPresentationView productPresentation;

  @NonNull
  public final TextView eanText;

  @NonNull
  public final TextView pickingText;

  @NonNull
  public final TextView frequentQuestionsLabel;

  @NonNull
  public final VectorCompatTextView eanLabel;

  @NonNull
  public final TextView unitsText;

  @NonNull
  public final VectorCompatTextView textViewLabelTotalPrice;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pickingLabel;

  @NonNull
  public final TextView pickingVisibilityText;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final TextView textViewTotalPrice;

  /**
   * This is the androidx Toolbar type, which is what AppCompat's setSupportActionBar expects.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Like frequentQuestionsButton, this is a layout container rather than a Button.
   */
  @NonNull
  public final ConstraintLayout chatSupportButton;

  @NonNull
  public final TextView tooltipText;

  /**
   * A plain View with no more specific type, so only View methods are reachable through it.
   */
  @NonNull
  public final View viewDividerToolbar;

  /**
   * The layout's expressions read this value after setProductView. It is null until then.
   */
  @Bindable
  protected ProductModelView productView;

  @Bindable
  protected TooltipDataModel presentation;

  /**
   * Views are stored by position. Several neighbours share a type (four Buttons first, then runs
   * of ImageViews and TextViews), so a wrong order still compiles and binds the wrong view.
   */
  protected BaseProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteProductButton,
      Button productFoundButton,
      Button checkProductButton,
      Button takePictureButton,
      FrameLayout frequentQuestionsButton,
      LinearLayout detailsLayout,
      RelativeLayout containerLayout,
      Guideline guideline,
      IconNotification iconNotificationClient,
      ImageView imageViewEditPrice,
      ImageView editIcon,
      ImageView deleteIcon,
      AdditionalInstructionsBinding includeAdditionalInstructions,
      OnHoldProductBinding includeValidationStatus,
      LinearLayout additionalInfoLayout,
      AdditionalInfoBinding includeDetailAdditionalInformation,
      ImageView statusIcon,
      ProductExpandedPresentationView productExpandedPresentation,
      ProductPresentationView productPresentation,
      TextView eanText,
      TextView pickingText,
      TextView frequentQuestionsLabel,
      VectorCompatTextView eanLabel,
      TextView unitsText,
      VectorCompatTextView textViewLabelTotalPrice,
      TextView titleText,
      TextView pickingLabel,
      TextView pickingVisibilityText,
      TextView textViewProductTitle,
      TextView textViewTotalPrice,
      Toolbar toolbar,
      ConstraintLayout chatSupportButton,
      TextView tooltipText,
      View viewDividerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteProductButton = deleteProductButton;
    this.productFoundButton = productFoundButton;
    this.checkProductButton = checkProductButton;
    this.takePictureButton = takePictureButton;
    this.frequentQuestionsButton = frequentQuestionsButton;
    this.detailsLayout = detailsLayout;
    this.containerLayout = containerLayout;
    this.guideline = guideline;
    this.iconNotificationClient = iconNotificationClient;
    this.imageViewEditPrice = imageViewEditPrice;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.includeAdditionalInstructions = includeAdditionalInstructions;
    this.includeValidationStatus = includeValidationStatus;
    this.additionalInfoLayout = additionalInfoLayout;
    this.includeDetailAdditionalInformation = includeDetailAdditionalInformation;
    this.statusIcon = statusIcon;
    this.productExpandedPresentation = productExpandedPresentation;
    this.productPresentation = productPresentation;
    this.eanText = eanText;
    this.pickingText = pickingText;
    this.frequentQuestionsLabel = frequentQuestionsLabel;
    this.eanLabel = eanLabel;
    this.unitsText = unitsText;
    this.textViewLabelTotalPrice = textViewLabelTotalPrice;
    this.titleText = titleText;
    this.pickingLabel = pickingLabel;
    this.pickingVisibilityText = pickingVisibilityText;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewTotalPrice = textViewTotalPrice;
    this.toolbar = toolbar;
    this.chatSupportButton = chatSupportButton;
    this.tooltipText = tooltipText;
    this.viewDividerToolbar = viewDividerToolbar;
  }

  /**
   * Only the setter is abstract. Reading goes through getProductView, which returns the stored
   * field.
   */
  public abstract void setProductView(@Nullable ProductModelView productView);

  @Nullable
  public ProductModelView getProductView() {
    return productView;
  }

  /**
   * Accepts null, as the annotation shows. getPresentation returns whatever was last stored.
   */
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
    // With attachToRoot true, the inflated hierarchy is added to root immediately.
    return ViewDataBinding.<BaseProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * The layout is inflated detached from any parent, so the caller must put getRoot() on screen
   * itself.
   */
  @NonNull
  public static BaseProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Expects the root of an activity_product_detail inflation. The result is cast to this type.
   */
  public static BaseProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
