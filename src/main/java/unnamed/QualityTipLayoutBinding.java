/*
 * Gives the quality tip layout a binding type and the static ways to create it: inflate for a new
 * view tree, and bind for a view already inflated from that layout. Each non-deprecated overload
 * delegates to its deprecated twin with DataBindingUtil's default component. Those twins pass the
 * layout id to ViewDataBinding, which builds the concrete binding and returns it cast to this
 * type. The class declares no view fields and no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_quality_product_tip.xml, as the data binding processor writes it; its concrete class is unnamed.QualityTipLayoutBindingImpl.
 */
public abstract class QualityTipLayoutBinding extends ViewDataBinding {
  protected QualityTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QualityTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<QualityTipLayoutBinding>inflateInternal(inflater, R.layout.layout_quality_product_tip, root, attachToRoot, component);
  }

  @NonNull
  public static QualityTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QualityTipLayoutBinding>inflateInternal(inflater, R.layout.layout_quality_product_tip, null, false, component);
  }

  public static QualityTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QualityTipLayoutBinding)bind(component, view, R.layout.layout_quality_product_tip);
  }
}
