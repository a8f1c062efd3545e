/*
 * Holds fixed references to the two buttons, the image view and the bottom action layout of the
 * photo confirmation layout, plus a bindable ResourceFileViewModel slot that a subclass fills.
 * Callers get an instance from inflate, which creates the views, or from bind, which wraps views
 * already inflated. Both routes end in ViewDataBinding with R.layout.activity_photo_confirmation,
 * and those two calls are the only places this layout id appears.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_photo_confirmation.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ShopperFileBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class BaseShopperFileBinding extends ViewDataBinding {
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final LinearLayout layoutActionBottom;

  /**
   * Only subclass code writes this, because setViewModel is abstract here. getViewModel returns
   * the field as it is, so it reads null until a view model is set.
   */
  @Bindable
  protected ResourceFileViewModel mViewModel;

  protected BaseShopperFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button secondaryButton,
      Button backButton,
      AppCompatImageView fileImage,
      LinearLayout layoutActionBottom) {
    // The local field count goes straight to ViewDataBinding, which sizes its list of observed
    // fields by it. The view fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.backButton = backButton;
    this.fileImage = fileImage;
    this.layoutActionBottom = layoutActionBottom;
  }

  public abstract void setViewModel(@Nullable ResourceFileViewModel viewModel);

  @Nullable
  public ResourceFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseShopperFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // set, or null if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseShopperFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseShopperFileBinding>inflateInternal(inflater, R.layout.activity_photo_confirmation, root, attachToRoot, component);
  }

  public static BaseShopperFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseShopperFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseShopperFileBinding)bind(component, view, R.layout.activity_photo_confirmation);
  }
}
