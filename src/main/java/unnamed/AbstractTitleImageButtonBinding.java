/*
 * Exposes the dialog layout's button, image and title as typed final fields, which are set once by
 * the subclass constructor. As in the other bindings, the static inflate overloads build new views
 * and the bind overloads attach to existing ones. The overloads without a component parameter fill
 * in the default component and delegate to the deprecated versions, which hold the layout id
 * dialog_generic_image.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_generic_image.xml, as the data binding processor writes it. The concrete class is
 * unnamed.TitleImageButtonBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class AbstractTitleImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ImageView imageViewMainImage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The three views arrive in the order the subclass found them; _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected AbstractTitleImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      ImageView imageViewMainImage,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.imageViewMainImage = imageViewMainImage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AbstractTitleImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTitleImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; otherwise root only shapes their
    // layout params.
    return ViewDataBinding.<AbstractTitleImageButtonBinding>inflateInternal(inflater, R.layout.dialog_generic_image, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractTitleImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTitleImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<AbstractTitleImageButtonBinding>inflateInternal(inflater, R.layout.dialog_generic_image, null, false, component);
  }

  public static AbstractTitleImageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTitleImageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from dialog_generic_image.
    return (AbstractTitleImageButtonBinding)bind(component, view, R.layout.dialog_generic_image);
  }
}
