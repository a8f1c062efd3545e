/*
 * Abstract data binding for the incorrect-report dialog, exposing its title text and its back and
 * send-report buttons as final fields that the concrete subclass fills. inflate builds the view
 * tree from R.layout.dialog_incorrect_report and bind wraps a view that already exists. Both
 * resolve the concrete class through the binding mapper, and the overloads without a component
 * fall back to DataBindingUtil's default.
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

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_incorrect_report.xml, as the data binding processor writes it. The concrete class is
 * unnamed.IncorrectReportBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class IncorrectReportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonSendReport;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The concrete subclass passes 0 for _localFieldCount, as this binding observes nothing.
   */
  protected IncorrectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack,
      Button buttonSendReport,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSendReport = buttonSendReport;
    this.textViewTitle = textViewTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false only uses root to build the
   * root view's layout parameters.
   */
  @NonNull
  public static IncorrectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncorrectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncorrectReportBinding>inflateInternal(inflater, R.layout.dialog_incorrect_report, root, attachToRoot, component);
  }

  @NonNull
  public static IncorrectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncorrectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncorrectReportBinding>inflateInternal(inflater, R.layout.dialog_incorrect_report, null, false, component);
  }

  public static IncorrectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from dialog_incorrect_report, since the mapper
   * returns the binding class registered for that layout id.
   */
  @Deprecated
  public static IncorrectReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncorrectReportBinding)bind(component, view, R.layout.dialog_incorrect_report);
  }
}
