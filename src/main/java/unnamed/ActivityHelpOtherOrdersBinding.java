/*
 * Gives typed access to the views of the screen listing other orders for help. inflate inflates
 * that layout unattached, adds it to the parent when asked, and passes the top view to bind. bind
 * finds the toolbar, inbox button image, loader and orders RecyclerView by id, in that order. It
 * stops at the first absent view with a NullPointerException naming its resource. Otherwise the
 * four views and the LinearLayout root are fixed in a final instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/activity_help_other_orders.xml, as the view binding generator writes it.
 */
public final class ActivityHelpOtherOrdersBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The views below are public and final, so callers read them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView inboxButton;

  @NonNull
  public final ProgressBar helpOtherOrdersLoader;

  @NonNull
  public final RecyclerView ordersList;

  private ActivityHelpOtherOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ImageView inboxButton,
      @NonNull ProgressBar helpOtherOrdersLoader,
      @NonNull RecyclerView ordersList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inboxButton = inboxButton;
    this.helpOtherOrdersLoader = helpOtherOrdersLoader;
    this.ordersList = ordersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpOtherOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpOtherOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout's top view rather than the
    // parent. Attaching happens by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_other_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpOtherOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups share the one id variable. If ordersList alone is missing, three lookups pass
    // and id is R.id.orders_list when the break lands after the block.
    missingId: {
      // R.id.toolbar is an id name also used by ActivityInboxBinding. Here it is searched for only
      // under this layout's root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inbox_button;
      ImageView inboxButton = ViewBindings.findChildViewById(rootView, id);
      if (inboxButton == null) {
        break missingId;
      }

      id = R.id.help_other_orders_loader;
      ProgressBar helpOtherOrdersLoader = ViewBindings.findChildViewById(rootView, id);
      if (helpOtherOrdersLoader == null) {
        break missingId;
      }

      id = R.id.orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      // Runs only if every lookup found its view. The cast fails with a ClassCastException unless
      // the top view is a LinearLayout.
      return new ActivityHelpOtherOrdersBinding((LinearLayout) rootView, toolbar, inboxButton, helpOtherOrdersLoader, ordersList);
    }
    // The id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
