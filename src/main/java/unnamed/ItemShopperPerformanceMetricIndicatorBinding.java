/*
 * Gives typed access to the three text views of the metric indicator row and the static ways to
 * obtain such a binding. The inflate overloads build the view tree and its binding in one step.
 * The bind overloads wrap a view already inflated from the same layout. Every path reaches
 * ViewDataBinding with R.layout.item_shopper_performance_metric_indicator, and that layout id is
 * what selects the concrete subclass. The overloads without a component pass DataBindingUtil's
 * default component, and those taking one are deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_shopper_performance_metric_indicator.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemShopperPerformanceMetricIndicatorBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemShopperPerformanceMetricIndicatorBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the slot the subclass maps for this id. Callers set its
   * text directly, because nothing in the layout writes to it.
   */
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValue;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for change
   * listeners; the subclass passes 0.
   */
  protected ItemShopperPerformanceMetricIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDescription,
      TextView textViewName,
      TextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  @NonNull
  public static ItemShopperPerformanceMetricIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopperPerformanceMetricIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopperPerformanceMetricIndicatorBinding>inflateInternal(inflater, R.layout.item_shopper_performance_metric_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopperPerformanceMetricIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopperPerformanceMetricIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view gets no parent-derived layout params until the caller attaches
    // it somewhere.
    return ViewDataBinding.<ItemShopperPerformanceMetricIndicatorBinding>inflateInternal(inflater, R.layout.item_shopper_performance_metric_indicator, null, false, component);
  }

  public static ItemShopperPerformanceMetricIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopperPerformanceMetricIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, so that the returned
    // binding is this type's subclass.
    return (ItemShopperPerformanceMetricIndicatorBinding)bind(component, view, R.layout.item_shopper_performance_metric_indicator);
  }
}
