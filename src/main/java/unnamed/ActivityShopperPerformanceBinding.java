/*
 * Declares the fields of the shopper-performance screen: the root FrameLayout, the toolbar, and
 * two included-layout bindings, one for the metrics profile and one for the tips. The subclass
 * resolves them and passes them to the protected constructor. The static inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which use R.layout.activity_shopper_performance. No variable is declared here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_shopper_performance.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityShopperPerformanceBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityShopperPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the included metrics-profile layout; the subclass watches it as local field 0 and
   * runs its bindings along with its own.
   */
  @NonNull
  public final ViewShopperPerformanceMetricsProfileBinding includeContent;

  /**
   * Binding of the included tips layout, which the subclass watches as local field 1.
   */
  @NonNull
  public final FragmentShopperPerformanceTipsBinding includeViewTips;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks.
   */
  protected ActivityShopperPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout,
      Toolbar toolbar,
      ViewShopperPerformanceMetricsProfileBinding includeContent,
      FragmentShopperPerformanceTipsBinding includeViewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.includeContent = includeContent;
    this.includeViewTips = includeViewTips;
  }

  @NonNull
  public static ActivityShopperPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopperPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityShopperPerformanceBinding>inflateInternal(inflater, R.layout.activity_shopper_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopperPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopperPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated detached and without layout parameters from a parent.
    return ViewDataBinding.<ActivityShopperPerformanceBinding>inflateInternal(inflater, R.layout.activity_shopper_performance, null, false, component);
  }

  public static ActivityShopperPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopperPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivityShopperPerformanceBinding)bind(component, view, R.layout.activity_shopper_performance);
  }
}
