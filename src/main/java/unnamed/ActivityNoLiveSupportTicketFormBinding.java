/*
 * Gives the ticket-form screen typed access to its toolbar and to two LinearLayouts. It creates
 * the binding either by inflating activity_no_live_support_ticket_form or by binding a view tree
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_no_live_support_ticket_form.xml, as the data binding processor writes it: the toolbar, the container the form's fields are added to, and the container of the picked images.
 */
public abstract class ActivityNoLiveSupportTicketFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNoLiveSupportTicketFormBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container,
      LinearLayout imageContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is set once, from the slot the subclass found it in; all three fields are final.
    this.container = container;
    this.imageContainer = imageContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNoLiveSupportTicketFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true; with a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportTicketFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoLiveSupportTicketFormBinding>inflateInternal(inflater, R.layout.activity_no_live_support_ticket_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoLiveSupportTicketFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportTicketFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityNoLiveSupportTicketFormBinding>inflateInternal(inflater, R.layout.activity_no_live_support_ticket_form, null, false, component);
  }

  public static ActivityNoLiveSupportTicketFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoLiveSupportTicketFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view tree that was inflated from this layout without binding, using
    // the layout id to pick the class.
    return (ActivityNoLiveSupportTicketFormBinding)bind(component, view, R.layout.activity_no_live_support_ticket_form);
  }
}
