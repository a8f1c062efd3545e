/*
 * Base binding of the performance-tips layout, exposing its back image view to callers. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind casts the
 * binding built for an existing view. The overloads without a component argument use
 * DataBindingUtil's default component, and the subclass supplies the image view through the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_shopper_performance_tips.xml, as the data binding processor writes it. The concrete class is unnamed.FragmentShopperPerformanceTipsBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentShopperPerformanceTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  protected FragmentShopperPerformanceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
  }

  @NonNull
  public static FragmentShopperPerformanceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's parent and attach flag pass straight through; with attachToRoot false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopperPerformanceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopperPerformanceTipsBinding>inflateInternal(inflater, R.layout.fragment_shopper_performance_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopperPerformanceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopperPerformanceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentShopperPerformanceTipsBinding>inflateInternal(inflater, R.layout.fragment_shopper_performance_tips, null, false, component);
  }

  public static FragmentShopperPerformanceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopperPerformanceTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shopper_performance_tips. The layout
    // id passed here selects which binding is built.
    return (FragmentShopperPerformanceTipsBinding)bind(component, view, R.layout.fragment_shopper_performance_tips);
  }
}
