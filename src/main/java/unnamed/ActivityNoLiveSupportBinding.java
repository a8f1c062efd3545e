/*
 * Gives the no-live-support screen typed access to its list view and to the binding of its
 * included toolbar. It creates that binding either by inflating the layout or by binding a view
 * tree already inflated from it. Every inflate and bind variant ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_no_live_support. The variants without a component
 * argument pass DataBindingUtil's default component.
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
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_no_live_support.xml, as the data binding processor writes it: the toolbar (included layout_toolbar) over the list of support items.
 */
public abstract class ActivityNoLiveSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  protected ActivityNoLiveSupportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityNoLiveSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoLiveSupportBinding>inflateInternal(inflater, R.layout.activity_no_live_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoLiveSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoLiveSupportBinding>inflateInternal(inflater, R.layout.activity_no_live_support, null, false, component);
  }

  public static ActivityNoLiveSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoLiveSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from activity_no_live_support, since the layout id
    // given here picks the binding class.
    return (ActivityNoLiveSupportBinding)bind(component, view, R.layout.activity_no_live_support);
  }
}
