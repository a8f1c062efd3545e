/*
 * Holds a LinearLayout container and two text views of layout item_widget_step_flow, and offers
 * static factories for the binding. Factories without a component use DataBindingUtil's default
 * component. Factories with one inflate R.layout.item_widget_step_flow through inflateInternal,
 * which hands back the binding the mapper creates. The bind overloads attach a binding to a view
 * already inflated from the layout.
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
 * Binding of layout/item_widget_step_flow.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemWidgetStepFlowBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemWidgetStepFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes the views from slots 1 to 3 of the mapBindings array, in the same order as
   * these parameters.
   */
  protected ItemWidgetStepFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView indexView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexView = indexView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemWidgetStepFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetStepFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemWidgetStepFlowBinding>inflateInternal(inflater, R.layout.item_widget_step_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetStepFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetStepFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWidgetStepFlowBinding>inflateInternal(inflater, R.layout.item_widget_step_flow, null, false, component);
  }

  public static ItemWidgetStepFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetStepFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the layout id selects which binding the base
    // class builds.
    return (ItemWidgetStepFlowBinding)bind(component, view, R.layout.item_widget_step_flow);
  }
}
