/*
 * Exposes the three views of a pending product's details row (the product image, the presentation
 * text and the product name) and the static entry points that produce a binding for
 * view_pending_product_details. Each entry point has a plain form that passes DataBindingUtil's
 * default component and a deprecated form that takes the component directly. The plain forms only
 * forward to the deprecated ones, so both reach ViewDataBinding's inflate or bind with the same
 * layout id.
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
 * Binding of layout/view_pending_product_details.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ViewPendingProductDetailsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ViewPendingProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProductImage;

  @NonNull
  public final TextView textViewPresentation;

  @NonNull
  public final TextView textViewProductName;

  /**
   * Subclasses pass the views in this order after finding them. The fields are final, so they are
   * set only here.
   */
  protected ViewPendingProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProductImage,
      TextView textViewPresentation,
      TextView textViewProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProductImage = imageViewProductImage;
    this.textViewPresentation = textViewPresentation;
    this.textViewProductName = textViewProductName;
  }

  @NonNull
  public static ViewPendingProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPendingProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. A non-null root also lends its
    // layout params to the new root view.
    return ViewDataBinding.<ViewPendingProductDetailsBinding>inflateInternal(inflater, R.layout.view_pending_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPendingProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPendingProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ViewPendingProductDetailsBinding>inflateInternal(inflater, R.layout.view_pending_product_details, null, false, component);
  }

  public static ViewPendingProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPendingProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being this class's subclass.
    return (ViewPendingProductDetailsBinding)bind(component, view, R.layout.view_pending_product_details);
  }
}
