/*
 * Abstract data binding for the performance date picker dialog layout, with twenty fields:
 * nineteen views and a nested CalendarLegendBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendar.view.CalendarView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_shopper_performance_date_picker.xml, as the data binding processor writes it. The concrete class is
 * unnamed.CalendarBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class BaseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final ImageButton buttonNextMonth;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageButton buttonPreviousMonth;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout layoutCalendarContainer;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final LinearLayout layoutMonthContainer;

  @NonNull
  public final LinearLayout layoutYearContainer;

  /**
   * A binding of an included layout rather than a single view; its own fields reach the legend's
   * views, and it is separate from legendLayout above.
   */
  @NonNull
  public final CalendarLegendBinding legendContainer;

  @NonNull
  public final RadioGroup radioGroupPeriod;

  @NonNull
  public final RadioButton radioButtonMonth;

  @NonNull
  public final RadioButton radioButtonWeek;

  @NonNull
  public final RadioButton radioButtonYear;

  @NonNull
  public final RecyclerView recyclerViewMonths;

  @NonNull
  public final TextView textViewMonthYear;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewYearEnd;

  @NonNull
  public final TextView textViewYearStart;

  /**
   * A separate view from layoutYearContainer, with its own id; the two are not interchangeable.
   */
  @NonNull
  public final LinearLayout yearContainer;

  /**
   * Protected, so only the subclass constructs it; _localFieldCount goes straight to
   * ViewDataBinding and is the number of observable local fields that subclass tracks.
   */
  protected BaseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNegative,
      ImageButton buttonNextMonth,
      Button buttonPositive,
      ImageButton buttonPreviousMonth,
      CalendarView calendarView,
      FrameLayout layoutCalendarContainer,
      LinearLayout legendLayout,
      LinearLayout layoutMonthContainer,
      LinearLayout layoutYearContainer,
      CalendarLegendBinding legendContainer,
      RadioGroup radioGroupPeriod,
      RadioButton radioButtonMonth,
      RadioButton radioButtonWeek,
      RadioButton radioButtonYear,
      RecyclerView recyclerViewMonths,
      TextView textViewMonthYear,
      TextView textViewTitle,
      TextView textViewYearEnd,
      TextView textViewYearStart,
      LinearLayout yearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonNextMonth = buttonNextMonth;
    this.buttonPositive = buttonPositive;
    this.buttonPreviousMonth = buttonPreviousMonth;
    this.calendarView = calendarView;
    this.layoutCalendarContainer = layoutCalendarContainer;
    this.legendLayout = legendLayout;
    this.layoutMonthContainer = layoutMonthContainer;
    this.layoutYearContainer = layoutYearContainer;
    this.legendContainer = legendContainer;
    this.radioGroupPeriod = radioGroupPeriod;
    this.radioButtonMonth = radioButtonMonth;
    this.radioButtonWeek = radioButtonWeek;
    this.radioButtonYear = radioButtonYear;
    this.recyclerViewMonths = recyclerViewMonths;
    this.textViewMonthYear = textViewMonthYear;
    this.textViewTitle = textViewTitle;
    this.textViewYearEnd = textViewYearEnd;
    this.textViewYearStart = textViewYearStart;
    this.yearContainer = yearContainer;
  }

  /**
   * root may be null, in which case nothing is attached whatever attachToRoot says.
   */
  @NonNull
  public static BaseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // id; the type argument only fixes the return type.
    return ViewDataBinding.<BaseCalendarBinding>inflateInternal(inflater, R.layout.dialog_shopper_performance_date_picker, root, attachToRoot, component);
  }

  /**
   * Creates the views without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static BaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so layout parameters that depend on a parent are not applied.
    return ViewDataBinding.<BaseCalendarBinding>inflateInternal(inflater, R.layout.dialog_shopper_performance_date_picker, null, false, component);
  }

  public static BaseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view came from dialog_shopper_performance_date_picker, since
    // the layout id passed here selects the binding class.
    return (BaseCalendarBinding)bind(component, view, R.layout.dialog_shopper_performance_date_picker);
  }
}
