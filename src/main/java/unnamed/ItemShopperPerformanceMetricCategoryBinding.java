/*
 * Exposes the header, list and text views of the metric category layout as final fields. The
 * constructor, called by the subclass after it maps the tree, sets each field once. The static
 * inflate overloads build R.layout.item_shopper_performance_metric_category, and the bind
 * overloads wrap an existing view. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form that takes one. The
 * binding sets no adapter or layout manager on its RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_shopper_performance_metric_category.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemShopperPerformanceMetricCategoryBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemShopperPerformanceMetricCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView recyclerviewMetricsIndicator;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  /**
   * The subclass passes 0 for _localFieldCount. The view arguments come from mapBindings slots 1
   * to 5, in the order their ids are registered there.
   */
  protected ItemShopperPerformanceMetricCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerContainer,
      View line4,
      RecyclerView recyclerviewMetricsIndicator,
      TextView textViewDescription,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.line4 = line4;
    this.recyclerviewMetricsIndicator = recyclerviewMetricsIndicator;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
  }

  /**
   * root supplies the layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemShopperPerformanceMetricCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopperPerformanceMetricCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopperPerformanceMetricCategoryBinding>inflateInternal(inflater, R.layout.item_shopper_performance_metric_category, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attach, so the returned root has no parent layout params until a
   * container adds it.
   */
  @NonNull
  public static ItemShopperPerformanceMetricCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopperPerformanceMetricCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopperPerformanceMetricCategoryBinding>inflateInternal(inflater, R.layout.item_shopper_performance_metric_category, null, false, component);
  }

  /**
   * Wraps an already inflated view; the binder is picked by this layout's id and the result is
   * cast to this type.
   */
  public static ItemShopperPerformanceMetricCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopperPerformanceMetricCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopperPerformanceMetricCategoryBinding)bind(component, view, R.layout.item_shopper_performance_metric_category);
  }
}
