/*
 * Abstract binding for calendar_day_layout that exposes two background views and the day's
 * TextView. The inflate overloads differ only in whether a parent and a component are given. Those
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal with this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/calendar_day_layout.xml, as the data binding processor writes it. The concrete class is
 * unnamed.CalendarDayBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final View continuousBackgroundView;

  @NonNull
  public final TextView layoutDayText;

  @NonNull
  public final View roundBackgroundView;

  /**
   * Parameter order is continuous background, day text, round background; subclasses must pass the
   * views in that order.
   */
  protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View continuousBackgroundView,
      TextView layoutDayText,
      View roundBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continuousBackgroundView = continuousBackgroundView;
    this.layoutDayText = layoutDayText;
    this.roundBackgroundView = roundBackgroundView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment give a standalone view.
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day_layout, null, false, component);
  }

  public static CalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CalendarDayBinding)bind(component, view, R.layout.calendar_day_layout);
  }
}
