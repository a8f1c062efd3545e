/*
 * Gives typed access to a confirmation layout with a title TextView, an ImageView for the photo
 * and two Buttons, plus a bindable PhotoProfileConfirmationViewModel. inflate builds
 * R.layout.activity_photo_profile_confirmation, and bind wraps a root already built from it. Each
 * component-free overload passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * caller sets the view model through the abstract setViewModel and reads it back through
 * getViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.PhotoProfileConfirmationViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_photo_profile_confirmation.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityPhotoProfileConfirmationBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityPhotoProfileConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * The image shown is not set by this class; only the reference to the ImageView is held.
   */
  @NonNull
  public final ImageView imageViewPhoto;

  /**
   * Two separate Button fields: btnContinue and btnToPlayAgain, each wired by whoever holds the
   * binding.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnToPlayAgain;

  @Bindable
  protected PhotoProfileConfirmationViewModel mViewModel;

  /**
   * Subclass-only constructor; the four views arrive already found in the inflated tree and are
   * stored in final fields.
   */
  protected ActivityPhotoProfileConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle,
      ImageView imageViewPhoto,
      Button btnContinue,
      Button btnToPlayAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.imageViewPhoto = imageViewPhoto;
    this.btnContinue = btnContinue;
    this.btnToPlayAgain = btnToPlayAgain;
  }

  /**
   * Implemented by the concrete class; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable PhotoProfileConfirmationViewModel viewModel);

  @Nullable
  public PhotoProfileConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root only used for
    // layout params.
    return ViewDataBinding.<ActivityPhotoProfileConfirmationBinding>inflateInternal(inflater, R.layout.activity_photo_profile_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, as needed before setContentView.
    return ViewDataBinding.<ActivityPhotoProfileConfirmationBinding>inflateInternal(inflater, R.layout.activity_photo_profile_confirmation, null, false, component);
  }

  public static ActivityPhotoProfileConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoProfileConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an inflated activity_photo_profile_confirmation.
    return (ActivityPhotoProfileConfirmationBinding)bind(component, view, R.layout.activity_photo_profile_confirmation);
  }
}
