/*
 * Abstract data binding for dialog_report_rt.xml: it exposes the send button and the reasons
 * RecyclerView and holds the IncidentsViewModel that the layout's expressions read. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the layout id, and
 * the data binding mapper then creates the concrete subclass. The overloads without a component
 * use DataBindingUtil's default. The view model is set through the abstract setViewModel so the
 * subclass can mark the binding dirty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.IncidentsViewModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_report_rt.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ReportRTBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ReportRTBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final RecyclerView rvReasons;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, not by this class.
   */
  @Bindable
  protected IncidentsViewModel mViewModel;

  protected ReportRTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend,
      RecyclerView rvReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.rvReasons = rvReasons;
  }

  /**
   * Implementations store the view model and schedule a rebind, so listeners built from it change
   * after the next executeBindings.
   */
  public abstract void setViewModel(@Nullable IncidentsViewModel viewModel);

  @Nullable
  public IncidentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportRTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportRTBinding>inflateInternal(inflater, R.layout.dialog_report_rt, root, attachToRoot, component);
  }

  @NonNull
  public static ReportRTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportRTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and no attachment, so the caller must add the view
    // itself.
    return ViewDataBinding.<ReportRTBinding>inflateInternal(inflater, R.layout.dialog_report_rt, null, false, component);
  }

  public static ReportRTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportRTBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the concrete class from the layout id, so the cast holds for a view
    // inflated from dialog_report_rt.xml.
    return (ReportRTBinding)bind(component, view, R.layout.dialog_report_rt);
  }
}
