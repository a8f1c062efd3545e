/*
 * Holds a close button and a photo button for the photo-shopper layout, plus a ProfileViewModel
 * reference that the concrete subclass sets and getViewModel reads back. No inflate or bind
 * factories are declared, so instances come through DataBindingUtil.
 */
package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.ProfileViewModel;

/**
 * Binding of layout/fragment_photo_shopper.xml, as the data binding processor writes it. The concrete class is unnamed.FragmentPhotoShopperBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentPhotoShopperBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button photoButton;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentPhotoShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton,
      Button photoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.photoButton = photoButton;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }
}
