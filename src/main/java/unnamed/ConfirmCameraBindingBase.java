/*
 * Holds typed references to the views and the two included-layout bindings of the
 * activity_confirm_camera layout, plus the ConfirmCameraViewModel it is bound to. A subclass
 * builds it through the protected constructor, passing every view in declared order, and
 * implements setViewModel; getViewModel reads back what mViewModel holds. The static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_confirm_camera, using DataBindingUtil.getDefaultComponent() when no component
 * is given. The four named getters return existing fields under other names, so they add no views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_confirm_camera.xml (the photo of a product: camera, preview, tips, label example and the
 * confirm / retake buttons), as the data binding processor writes it, with the fields its concrete class
 * unnamed.ConfirmCameraBindingImpl binds, in the order it hands them over.
 */
public abstract class ConfirmCameraBindingBase extends ViewDataBinding {
  @NonNull
  public final Button mButtonConfirm;

  @NonNull
  public final Button mButtonRetakePhoto;

  @NonNull
  public final TextView mLinkTips;

  /**
   * A Button; getButtonTakePhoto returns this field.
   */
  @NonNull
  public final Button mTextViewHint;

  @NonNull
  public final ConstraintLayout mLayoutRoot;

  @NonNull
  public final ImageView imageViewImagePreview;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView mImageViewPreview;

  @NonNull
  public final ImageView mLabelMain;

  @NonNull
  public final RelativeLayout mLabelTip;

  /**
   * The binding of an included layout rather than a view. Its own fields reach the views inside
   * the include, and getLayoutLabelExample returns it.
   */
  @NonNull
  public final LabelExampleLayoutBinding mLabelLabelExample;

  @NonNull
  public final RelativeLayout mLabelYourTip;

  @NonNull
  public final LinearLayout mIncludesContainer;

  /**
   * Also the binding of an included layout, so the views inside it are reached through that
   * binding's fields.
   */
  @NonNull
  public final QualityTipLayoutBinding mLabelTipLayout;

  @NonNull
  public final RelativeLayout mLinkLabelExample;

  @NonNull
  public final LinearLayout linearLayoutBottomButtons;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  @NonNull
  public final ValvavanCameraView mPhotoCamera;

  @NonNull
  public final TextView textViewMenu;

  @NonNull
  public final TextView textViewNameProduct;

  @NonNull
  public final TextView mTextViewPrice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until the subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ConfirmCameraViewModel mViewModel;

  protected ConfirmCameraBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButtonConfirm,
      Button mButtonRetakePhoto,
      TextView mLinkTips,
      Button mTextViewHint,
      ConstraintLayout mLayoutRoot,
      ImageView imageViewImagePreview,
      ImageView imageViewMenu,
      ImageView mImageViewPreview,
      ImageView mLabelMain,
      RelativeLayout mLabelTip,
      LabelExampleLayoutBinding mLabelLabelExample,
      RelativeLayout mLabelYourTip,
      LinearLayout mIncludesContainer,
      QualityTipLayoutBinding mLabelTipLayout,
      RelativeLayout mLinkLabelExample,
      LinearLayout linearLayoutBottomButtons,
      LinearLayout linearLayoutButtonContainer,
      ValvavanCameraView mPhotoCamera,
      TextView textViewMenu,
      TextView textViewNameProduct,
      TextView mTextViewPrice,
      Toolbar toolbar) {
    // After the superclass takes the component, root and local field count, each argument is
    // stored in its field. Several arguments share a type: three Buttons, four ImageViews, four
    // TextViews, three RelativeLayouts and three LinearLayouts. A subclass that passes them out of
    // order would still compile but would wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonConfirm = mButtonConfirm;
    this.mButtonRetakePhoto = mButtonRetakePhoto;
    this.mLinkTips = mLinkTips;
    this.mTextViewHint = mTextViewHint;
    this.mLayoutRoot = mLayoutRoot;
    this.imageViewImagePreview = imageViewImagePreview;
    this.imageViewMenu = imageViewMenu;
    this.mImageViewPreview = mImageViewPreview;
    this.mLabelMain = mLabelMain;
    this.mLabelTip = mLabelTip;
    this.mLabelLabelExample = mLabelLabelExample;
    this.mLabelYourTip = mLabelYourTip;
    this.mIncludesContainer = mIncludesContainer;
    this.mLabelTipLayout = mLabelTipLayout;
    this.mLinkLabelExample = mLinkLabelExample;
    this.linearLayoutBottomButtons = linearLayoutBottomButtons;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.mPhotoCamera = mPhotoCamera;
    this.textViewMenu = textViewMenu;
    this.textViewNameProduct = textViewNameProduct;
    this.mTextViewPrice = mTextViewPrice;
    this.toolbar = toolbar;
  }

  /** The buttons and the label example under the names ConfirmCameraActivity reads. */
  @NonNull
  public Button getButtonConfirm() {
    return mButtonConfirm;
  }

  @NonNull
  public Button getButtonRetry() {
    return mButtonRetakePhoto;
  }

  @NonNull
  public Button getButtonTakePhoto() {
    return mTextViewHint;
  }

  @NonNull
  public LabelExampleLayoutBinding getLayoutLabelExample() {
    return mLabelLabelExample;
  }

  /**
   * Implemented by the subclass; getViewModel only returns whatever mViewModel holds.
   */
  public abstract void setViewModel(@Nullable ConfirmCameraViewModel viewModel);

  @Nullable
  public ConfirmCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmCameraBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCameraBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. When attachToRoot is true, the inflated view is also added
    // to root.
    return ViewDataBinding.<ConfirmCameraBindingBase>inflateInternal(inflater, R.layout.activity_confirm_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCameraBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCameraBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root view.
    return ViewDataBinding.<ConfirmCameraBindingBase>inflateInternal(inflater, R.layout.activity_confirm_camera, null, false, component);
  }

  public static ConfirmCameraBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmCameraBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the given view against this layout id. The view is expected to
    // be the root of a view inflated from activity_confirm_camera.
    return (ConfirmCameraBindingBase)bind(component, view, R.layout.activity_confirm_camera);
  }
}
