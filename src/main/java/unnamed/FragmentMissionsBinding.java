/*
 * Abstract binding for the missions layout. It exposes the list view and the pull-to-refresh
 * container as final fields, and it holds the missions view model, whose setter the concrete
 * subclass supplies. The static inflate and bind methods pass the layout's resource id to the
 * ViewDataBinding helpers, so callers get back whichever subclass the binding mapper picks for
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valvavan.rennenia.viewModels.missions.MissionsViewModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_missions.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FragmentMissionsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentMissionsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array the subclass builds, so it never changes
   * after inflation.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Only the subclass's setViewModel writes this, and that setter also marks the binding dirty.
   * Reading it through getViewModel never triggers a rebind.
   */
  @Bindable
  protected MissionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentMissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable MissionsViewModel viewModel);

  @Nullable
  public MissionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this path ends in inflateInternal just like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the binding mapper for the class registered for
    // this layout id, so the cast to this type holds.
    return ViewDataBinding.<FragmentMissionsBinding>inflateInternal(inflater, R.layout.fragment_missions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the new view is attached to nothing, and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMissionsBinding>inflateInternal(inflater, R.layout.fragment_missions, null, false, component);
  }

  public static FragmentMissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view that is already inflated, keyed by this layout's id instead
    // of by inflating again.
    return (FragmentMissionsBinding)bind(component, view, R.layout.fragment_missions);
  }
}
