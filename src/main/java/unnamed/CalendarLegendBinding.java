/*
 * Abstract binding for calendar_day_legend_container with one field: the LinearLayout that holds
 * the days of the week. Each inflate and bind overload reduces to ViewDataBinding.inflateInternal
 * or bind with this layout's id. When no component is passed, it uses
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/calendar_day_legend_container.xml, as the data binding processor writes it. The concrete class is
 * unnamed.CalendarLegendBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CalendarLegendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDaysOfWeek;

  /**
   * Subclasses pass the days-of-week view already found; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CalendarLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDaysOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDaysOfWeek = layoutDaysOfWeek;
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarLegendBinding>inflateInternal(inflater, R.layout.calendar_day_legend_container, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false inflate the view standalone.
    return ViewDataBinding.<CalendarLegendBinding>inflateInternal(inflater, R.layout.calendar_day_legend_container, null, false, component);
  }

  public static CalendarLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CalendarLegendBinding)bind(component, view, R.layout.calendar_day_legend_container);
  }
}
