/*
 * Holds typed references to the removed-product screen's views and one nullable
 * RemovedProductViewModel variable. Static factories either inflate activity_removed_product or
 * wrap a view that already exists, and each one ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. The concrete subclass that comes back fills the view fields once in its
 * constructor and reacts to setViewModel by scheduling a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_removed_product.xml (a product the customer removed), as the data binding processor writes it, with the views and variables
 * RemovedProductActivity uses (its add button calls the view model's dispatchProductAction); its concrete class is unnamed.ActivityRemovedProductBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ActivityRemovedProductBinding extends ViewDataBinding {
  /**
   * The only view with an expression: the concrete subclass replaces its click listener each time
   * the view model or the whole binding is marked dirty.
   */
  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final IconNotification iconNotificationClient;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ProductExpandedPresentationView productExpandedPresentation;

  @NonNull
  public final ProductPresentationView productPresentation;

  @NonNull
  public final TextView textViewRemovedProductName;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected RemovedProductViewModel mViewModel;

  /**
   * The subclass supplies the view arguments from its id-to-slot lookup. _localFieldCount is the
   * number of observed fields, and it is zero for this layout.
   */
  protected ActivityRemovedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAdd,
      IconNotification iconNotificationClient,
      LinearLayout layoutPrice,
      ProductExpandedPresentationView productExpandedPresentation,
      ProductPresentationView productPresentation,
      TextView textViewRemovedProductName,
      TextView textViewUserName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.iconNotificationClient = iconNotificationClient;
    this.layoutPrice = layoutPrice;
    this.productExpandedPresentation = productExpandedPresentation;
    this.productPresentation = productPresentation;
    this.textViewRemovedProductName = textViewRemovedProductName;
    this.textViewUserName = textViewUserName;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and requests a rebind, and that rebind swaps the add button's
   * listener.
   */
  public abstract void setViewModel(@Nullable RemovedProductViewModel viewModel);

  @Nullable
  public RemovedProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * view is not added to it.
   */
  @NonNull
  public static ActivityRemovedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the other inflate variants with a root route
   * through it.
   */
  @NonNull
  @Deprecated
  public static ActivityRemovedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemovedProductBinding>inflateInternal(inflater, R.layout.activity_removed_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityRemovedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemovedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemovedProductBinding>inflateInternal(inflater, R.layout.activity_removed_product, null, false, component);
  }

  /**
   * Binds the given view as activity_removed_product using the default component and casts the
   * result to this type.
   */
  public static ActivityRemovedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemovedProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemovedProductBinding)bind(component, view, R.layout.activity_removed_product);
  }
}
