package com.valvavan.rennenia.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of layout/fragment_delivery_boy_map.xml (the map with the order's reference point and the delivery boy), as the data binding processor writes it. The concrete class is
 * unnamed.FragmentDeliveryBoyMapBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentDeliveryBoyMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mapFragment;

  protected FragmentDeliveryBoyMapBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView mapFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFragment = mapFragment;
  }
}
