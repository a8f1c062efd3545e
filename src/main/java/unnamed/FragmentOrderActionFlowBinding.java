/*
 * Abstract binding for the order action flow layout. It exposes the recycler view and holds two
 * view models, one of each type. The subclass implements both setters, and the getters simply
 * return the stored fields. The static inflate and bind overloads route through the
 * ViewDataBinding helpers with this layout's id, so the binding mapper returns the concrete
 * subclass. Overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.widget.OrderActionWidgetViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_order_action_flow.xml, as the data binding processor writes it. The concrete class is unnamed.FragmentOrderActionFlowBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentOrderActionFlowBinding extends ViewDataBinding {
  /**
   * Set once from the view array the subclass passes to the constructor. It is the only view
   * exposed to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by setViewModel in the subclass, which also raises dirty bit 0x1 and notifies
   * observers.
   */
  @Bindable
  protected OrderActionWidgetViewModel mViewModel;

  /**
   * Written by setOrderDetailActionViewModel in the subclass under dirty bit 0x2. It is
   * independent of mViewModel, so either one can be null.
   */
  @Bindable
  protected OrderDetailActionViewModel mOrderDetailActionViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so neither view model is observed for changes.
   */
  protected FragmentOrderActionFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable OrderActionWidgetViewModel viewModel);

  @Nullable
  public OrderActionWidgetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel orderDetailActionViewModel);

  @Nullable
  public OrderDetailActionViewModel getOrderDetailActionViewModel() {
    return mOrderDetailActionViewModel;
  }

  @NonNull
  public static FragmentOrderActionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both public inflate paths reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderActionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_action_flow and looks up the binding class
    // for that id. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentOrderActionFlowBinding>inflateInternal(inflater, R.layout.fragment_order_action_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderActionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderActionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached, and its layout params are not
    // taken from any parent.
    return ViewDataBinding.<FragmentOrderActionFlowBinding>inflateInternal(inflater, R.layout.fragment_order_action_flow, null, false, component);
  }

  public static FragmentOrderActionFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderActionFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The mapper resolves the binding from the layout id,
    // which is why the cast is valid.
    return (FragmentOrderActionFlowBinding)bind(component, view, R.layout.fragment_order_action_flow);
  }
}
