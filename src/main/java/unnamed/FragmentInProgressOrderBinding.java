/*
 * Declares the views of layout fragment_in_progress_order as public final fields: a tab layout, an
 * order list and a no-orders text. Subclasses fill these fields through the protected constructor.
 * The static inflate and bind methods are the entry points. Each short form supplies
 * DataBindingUtil's default component and calls the long form, which asks ViewDataBinding to
 * inflate or bind the layout by its resource id and returns the binding cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.OrdersStatusTabLayout;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_in_progress_order.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FragmentInProgressOrderBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentInProgressOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final OrdersStatusTabLayout tabLayout;

  @NonNull
  public final TextView viewNoOrders;

  protected FragmentInProgressOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOrders,
      OrdersStatusTabLayout tabLayout,
      TextView viewNoOrders) {
    // _localFieldCount is the number of observable slots the subclass registers; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
    this.tabLayout = tabLayout;
    this.viewNoOrders = viewNoOrders;
  }

  @NonNull
  public static FragmentInProgressOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInProgressOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentInProgressOrderBinding>inflateInternal(inflater, R.layout.fragment_in_progress_order, root, attachToRoot, component);
  }

  public static FragmentInProgressOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInProgressOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view; the result
    // is cast to this type.
    return (FragmentInProgressOrderBinding)bind(component, view, R.layout.fragment_in_progress_order);
  }
}
