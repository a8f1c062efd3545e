/*
 * Holds typed, final references to each view of the layout that has an id. The included toolbar is
 * held as its own binding. There is one bindable variable, the store-orders view model;
 * setViewModel is abstract, so only the concrete subclass can write it. An instance comes from
 * inflate, which creates the views, or from bind, which works over views that already exist. The
 * plain overloads add the default binding component and forward to the deprecated ones, which name
 * the layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_detail_store_order_in_progress.xml (a store order assigned to the shopper: toolbar, the
 * order, its products and the start button), as the data binding processor writes it, with the fields its concrete
 * class unnamed.OrderAssignedBinding binds, in the order it hands them over.
 */
public abstract class AbstractOrderAssignedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Button buttonStartOrder;

  @NonNull
  public final CardView cardViewButtonContainer;

  /**
   * The toolbar is an included layout, so it is kept as a nested binding rather than a View, and
   * its views are reached through that binding.
   */
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VectorCompatTextView textViewStoreOrderAssigned;

  @Bindable
  protected StoreOrdersModelView mViewModel;

  protected AbstractOrderAssignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonContainer,
      Button buttonStartOrder,
      CardView cardViewButtonContainer,
      EmptyStateBinding toolbar,
      ConstraintLayout layoutRoot,
      RecyclerView recyclerViewProducts,
      NestedScrollView scrollView,
      VectorCompatTextView textViewStoreOrderAssigned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonStartOrder = buttonStartOrder;
    this.cardViewButtonContainer = cardViewButtonContainer;
    this.toolbar = toolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerViewProducts = recyclerViewProducts;
    this.scrollView = scrollView;
    this.textViewStoreOrderAssigned = textViewStoreOrderAssigned;
  }

  /**
   * Storing the model and scheduling the rebind are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable StoreOrdersModelView viewModel);

  @Nullable
  public StoreOrdersModelView getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static AbstractOrderAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractOrderAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path that names activity_detail_store_order_in_progress; the other
    // inflate overloads end here.
    return ViewDataBinding.<AbstractOrderAssignedBinding>inflateInternal(inflater, R.layout.activity_detail_store_order_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractOrderAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractOrderAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return ViewDataBinding.<AbstractOrderAssignedBinding>inflateInternal(inflater, R.layout.activity_detail_store_order_in_progress, null, false, component);
  }

  public static AbstractOrderAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractOrderAssignedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_detail_store_order_in_progress for this cast to hold.
    return (AbstractOrderAssignedBinding)bind(component, view, R.layout.activity_detail_store_order_in_progress);
  }
}
