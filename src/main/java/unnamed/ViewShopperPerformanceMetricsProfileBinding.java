/*
 * Gives typed access to the eight views of the shopper performance metrics profile layout, and the
 * static entry points that create a binding for it. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. In both
 * cases the data binding mapper supplies the concrete subclass, whose constructor finds the views
 * and passes them into the protected constructor here. The view fields are final and set once, so
 * a binding keeps the views of the layout instance it was built for.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_shopper_performance_metrics_profile.xml, as the data binding processor writes it. The concrete class is unnamed.ViewShopperPerformanceMetricsProfileBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ViewShopperPerformanceMetricsProfileBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the slot its id maps to in the subclass, so the order of the
   * constructor parameters must match the bindings indices used there.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView signupDateText;

  @NonNull
  public final Button buttonSeeTips;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button buttonShowCalendar;

  @NonNull
  public final TextView textViewNoMetrics;

  @NonNull
  public final RecyclerView recyclerviewMetrics;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected ViewShopperPerformanceMetricsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView addressText,
      TextView signupDateText,
      Button buttonSeeTips,
      TextView subtitleText,
      Button buttonShowCalendar,
      TextView textViewNoMetrics,
      RecyclerView recyclerviewMetrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addressText = addressText;
    this.signupDateText = signupDateText;
    this.buttonSeeTips = buttonSeeTips;
    this.subtitleText = subtitleText;
    this.buttonShowCalendar = buttonShowCalendar;
    this.textViewNoMetrics = textViewNoMetrics;
    this.recyclerviewMetrics = recyclerviewMetrics;
  }

  @NonNull
  public static ViewShopperPerformanceMetricsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, then takes the same path as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopperPerformanceMetricsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the inflated layout is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<ViewShopperPerformanceMetricsProfileBinding>inflateInternal(inflater, R.layout.view_shopper_performance_metrics_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopperPerformanceMetricsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopperPerformanceMetricsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached and without parent layout parameters, so the
    // caller must add the root view itself.
    return ViewDataBinding.<ViewShopperPerformanceMetricsProfileBinding>inflateInternal(inflater, R.layout.view_shopper_performance_metrics_profile, null, false, component);
  }

  public static ViewShopperPerformanceMetricsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopperPerformanceMetricsProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's subclass for the layout id.
    return (ViewShopperPerformanceMetricsProfileBinding)bind(component, view, R.layout.view_shopper_performance_metrics_profile);
  }
}
