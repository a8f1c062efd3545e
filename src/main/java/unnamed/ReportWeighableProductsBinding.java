/*
 * Abstract data binding for activity_report_weighable_products.xml: it exposes the title, the
 * products RecyclerView and the pay button, and holds two layout variables, a
 * ReportWeighableProductsViewModel and an OrderDetailActionViewModel. Both setters are abstract,
 * so the concrete subclass stores each value and marks the binding for rebinding, while the
 * getters here only read the protected fields. Every inflate and bind overload passes this
 * layout's id to ViewDataBinding.inflateInternal or bind, and the data binding mapper creates the
 * subclass. The overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.order.ReportWeighableProductsViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_report_weighable_products.xml, as the data binding processor writes it. The concrete class is unnamed.ReportWeighableProductsBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ReportWeighableProductsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final Button buttonPay;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected ReportWeighableProductsViewModel mViewModel;

  /**
   * A second variable with its own setter; getOrderDetailActionViewModel returns null until it is
   * set.
   */
  @Bindable
  protected OrderDetailActionViewModel mOrderDetailActionViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields that the subclass
   * tracks.
   */
  protected ReportWeighableProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle,
      RecyclerView productsList,
      Button buttonPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.productsList = productsList;
    this.buttonPay = buttonPay;
  }

  public abstract void setViewModel(@Nullable ReportWeighableProductsViewModel viewModel);

  @Nullable
  public ReportWeighableProductsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel orderDetailActionViewModel);

  @Nullable
  public OrderDetailActionViewModel getOrderDetailActionViewModel() {
    return mOrderDetailActionViewModel;
  }

  @NonNull
  public static ReportWeighableProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this overload builds the same binding as the four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportWeighableProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and the mapper
    // chooses the concrete binding class from the layout id.
    return ViewDataBinding.<ReportWeighableProductsBinding>inflateInternal(inflater, R.layout.activity_report_weighable_products, root, attachToRoot, component);
  }

  @NonNull
  public static ReportWeighableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportWeighableProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<ReportWeighableProductsBinding>inflateInternal(inflater, R.layout.activity_report_weighable_products, null, false, component);
  }

  public static ReportWeighableProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportWeighableProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout, because the mapper picks the class from
    // the layout id.
    return (ReportWeighableProductsBinding)bind(component, view, R.layout.activity_report_weighable_products);
  }
}
