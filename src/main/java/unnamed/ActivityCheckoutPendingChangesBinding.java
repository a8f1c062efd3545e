/*
 * Exposes the toolbar and the fragment container of the checkout pending-changes layout as public
 * final fields and provides the static inflate and bind factories for that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads. Those pass the layout id to ViewDataBinding, so the concrete subclass builds the
 * instance and fills both fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_checkout_pending_changes.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityCheckoutPendingChangesBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityCheckoutPendingChangesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * This binding only holds the container; the fragments inside it are managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentCheckoutPendingChanges;

  /**
   * The subclass supplies both views in this order after locating them by id, and they cannot be
   * replaced afterwards.
   */
  protected ActivityCheckoutPendingChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FragmentContainerView navHostFragmentCheckoutPendingChanges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.navHostFragmentCheckoutPendingChanges = navHostFragmentCheckoutPendingChanges;
  }

  @NonNull
  public static ActivityCheckoutPendingChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutPendingChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only provides layout params for the root.
    return ViewDataBinding.<ActivityCheckoutPendingChangesBinding>inflateInternal(inflater, R.layout.activity_checkout_pending_changes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutPendingChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutPendingChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated without layout params from a container.
    return ViewDataBinding.<ActivityCheckoutPendingChangesBinding>inflateInternal(inflater, R.layout.activity_checkout_pending_changes, null, false, component);
  }

  public static ActivityCheckoutPendingChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutPendingChangesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_checkout_pending_changes, since bind resolves
    // the binding by that layout id.
    return (ActivityCheckoutPendingChangesBinding)bind(component, view, R.layout.activity_checkout_pending_changes);
  }
}
