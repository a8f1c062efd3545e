/*
 * Gives typed access to the views of the activity_seeker layout and holds a slot for a
 * GeneralViewModel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_seeker, so the object returned is the concrete binding registered
 * for that layout. The overloads without a component pass DataBindingUtil's default component. The
 * view fields are set once in the constructor, and mViewModel is written only through the
 * subclass's setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.base.viewmodels.GeneralViewModel;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_seeker.xml (the product search), as the data binding processor writes it, with the views and variables
 * SeekerActivity uses; its concrete class is unnamed.SeekerBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class SeekerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * This is a nested binding of the included toolbar layout, not a plain view, so its rebinding
   * and lifecycle owner are forwarded to it by the concrete binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the binding listens to. SeekerBindingImpl
   * passes 1, for the toolbar binding.
   */
  protected SeekerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView clearButton,
      RecyclerView recyclerView,
      SearchView searchView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the concrete binding decides what a new view model needs. In SeekerBindingImpl it
   * is only stored.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root's layout params are still used for
    // inflating but the view is not added to it.
    return ViewDataBinding.<SeekerBinding>inflateInternal(inflater, R.layout.activity_seeker, root, attachToRoot, component);
  }

  @NonNull
  public static SeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no parent layout params apply to the inflated root.
    return ViewDataBinding.<SeekerBinding>inflateInternal(inflater, R.layout.activity_seeker, null, false, component);
  }

  public static SeekerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to SeekerBinding, which relies on R.layout.activity_seeker being mapped
    // to a SeekerBinding subclass.
    return (SeekerBinding)bind(component, view, R.layout.activity_seeker);
  }
}
