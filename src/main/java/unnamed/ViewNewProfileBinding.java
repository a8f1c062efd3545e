/*
 * Declares the three views of the profile header that callers use (the app version text, the
 * edit-photo image and the photo) and the static ways to get a binding, either by inflating a new
 * view tree or by binding one that is already inflated. Both paths go through ViewDataBinding with
 * the default binding component. The instance returned is the concrete subclass picked for
 * view_new_profile.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_new_profile.xml (the profile header: photo, edit-photo button, app version), as the data
 * binding processor writes it. The concrete class is unnamed.ViewNewProfileBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names
 * for this layout.
 */
public abstract class ViewNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView imageViewEditPhoto;

  @NonNull
  public final ImageView photo;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, so each final
   * field is set once, here.
   */
  protected ViewNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion,
      ImageView imageViewEditPhoto,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.imageViewEditPhoto = imageViewEditPhoto;
    this.photo = photo;
  }

  @NonNull
  public static ViewNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. A non-null root also supplies the
    // layout params for the new root view.
    return ViewDataBinding.<ViewNewProfileBinding>inflateInternal(inflater, R.layout.view_new_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ViewNewProfileBinding>inflateInternal(inflater, R.layout.view_new_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewNewProfileBinding bind(@NonNull View view) {
    // The view should be the root inflated from view_new_profile. The cast holds because the
    // binding built for this layout id is the subclass.
    return ((ViewNewProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_profile));
  }
}
