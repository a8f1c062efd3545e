/*
 * Gives typed access to the month and year labels and the background container of the year-month
 * row, plus the static ways to obtain the binding. Each inflate overload builds the tree together
 * with its binding. bind wraps a view already inflated from this layout. All of them reach
 * ViewDataBinding with R.layout.item_shopper_performance_year_month, which selects the concrete
 * subclass. The overloads without a component fill in DataBindingUtil's default component, and the
 * ones taking a component are deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_shopper_performance_year_month.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemShopperPerformanceYearMonthBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemShopperPerformanceYearMonthBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor; callers write its text directly because the layout binds
   * nothing to it.
   */
  @NonNull
  public final TextView textViewMonth;

  @NonNull
  public final TextView textViewYear;

  /**
   * A LinearLayout field, so the view with this id must be a LinearLayout (or subclass), or the
   * subclass's cast fails.
   */
  @NonNull
  public final LinearLayout viewBackground;

  /**
   * The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields
   * here.
   */
  protected ItemShopperPerformanceYearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewMonth,
      TextView textViewYear,
      LinearLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMonth = textViewMonth;
    this.textViewYear = textViewYear;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ItemShopperPerformanceYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopperPerformanceYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopperPerformanceYearMonthBinding>inflateInternal(inflater, R.layout.item_shopper_performance_year_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopperPerformanceYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopperPerformanceYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<ItemShopperPerformanceYearMonthBinding>inflateInternal(inflater, R.layout.item_shopper_performance_year_month, null, false, component);
  }

  public static ItemShopperPerformanceYearMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopperPerformanceYearMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, so that the binding returned is this type's subclass.
    return (ItemShopperPerformanceYearMonthBinding)bind(component, view, R.layout.item_shopper_performance_year_month);
  }
}
