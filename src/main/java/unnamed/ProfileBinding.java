/*
 * Declares the typed view fields and the view model slot of the profile drawer layout, along with
 * the static entry points that create its binding. inflate and bind pass the layout id and the
 * default binding component to ViewDataBinding, which builds the concrete binding for that layout
 * and returns it cast to this type. The view model lives in mViewModel and is changed through the
 * subclass's setViewModel, which also schedules a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_profile.xml (the profile drawer: header and menu), as the data binding processor writes
 * it. The concrete class is unnamed.ProfileBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProfile;

  /**
   * The included header layout has a binding of its own, and its views are reached through it, as
   * in viewProfile.photo.
   */
  @NonNull
  public final ViewNewProfileBinding viewProfile;

  @Bindable
  protected ShopperProfileViewModel mViewModel;

  public abstract void setViewModel(@Nullable ShopperProfileViewModel viewModel);

  @Nullable
  public ShopperProfileViewModel getViewModel() {
    return mViewModel;
  }

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewProfile,
      ViewNewProfileBinding viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProfile = recyclerViewProfile;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProfileBinding bind(@NonNull View view) {
    return ((ProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile));
  }
}
