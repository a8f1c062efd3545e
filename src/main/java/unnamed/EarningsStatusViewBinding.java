/*
 * Finds the earnings card's seven views by id and holds them, with the root, in public final
 * fields. inflate inflates the layout into the given parent and hands that parent to bind. bind
 * looks up each view in turn and throws a NullPointerException naming the first id that is
 * missing. The constructor is private, so a binding exists only once all seven views were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/earnings_status_view.xml, the earnings card (merged into the troubleshooting EarningsStatusView), as the view binding generator writes it.
 */
public final class EarningsStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final TextView quantityOrders;

  @NonNull
  public final ImageView tooltipQuantityOrders;

  @NonNull
  public final TextView earningsEfficiency;

  @NonNull
  public final ImageView tooltipEarningsEarned;

  @NonNull
  public final TextView accumulatedTime;

  @NonNull
  public final ImageView tooltipEarningsEfficiency;

  private EarningsStatusViewBinding(@NonNull View rootView,
      @NonNull TextView earnings,
      @NonNull TextView quantityOrders,
      @NonNull ImageView tooltipQuantityOrders,
      @NonNull TextView earningsEfficiency,
      @NonNull ImageView tooltipEarningsEarned,
      @NonNull TextView accumulatedTime,
      @NonNull ImageView tooltipEarningsEfficiency) {
    this.rootView = rootView;
    this.earnings = earnings;
    this.quantityOrders = quantityOrders;
    this.tooltipQuantityOrders = tooltipQuantityOrders;
    this.earningsEfficiency = earningsEfficiency;
    this.tooltipEarningsEarned = tooltipEarningsEarned;
    this.accumulatedTime = accumulatedTime;
    this.tooltipEarningsEfficiency = tooltipEarningsEfficiency;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsStatusViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite @NonNull because Java callers can still pass null, and the layout needs a
    // parent to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, and bind then searches parent itself, so the
    // returned root is the caller's view group.
    inflater.inflate(R.layout.earnings_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EarningsStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. When a view is absent, the break leaves id holding the one
    // that failed, so the message names it. For example, a layout without tooltip_earnings_earned
    // fails with that name after the first four lookups succeed.
    missingId: {
      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.quantity_orders;
      TextView quantityOrders = ViewBindings.findChildViewById(rootView, id);
      if (quantityOrders == null) {
        break missingId;
      }

      id = R.id.tooltip_quantity_orders;
      ImageView tooltipQuantityOrders = ViewBindings.findChildViewById(rootView, id);
      if (tooltipQuantityOrders == null) {
        break missingId;
      }

      id = R.id.earnings_efficiency;
      TextView earningsEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (earningsEfficiency == null) {
        break missingId;
      }

      id = R.id.tooltip_earnings_earned;
      ImageView tooltipEarningsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tooltipEarningsEarned == null) {
        break missingId;
      }

      id = R.id.accumulated_time;
      TextView accumulatedTime = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedTime == null) {
        break missingId;
      }

      id = R.id.tooltip_earnings_efficiency;
      ImageView tooltipEarningsEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tooltipEarningsEfficiency == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new EarningsStatusViewBinding(rootView, earnings, quantityOrders, tooltipQuantityOrders, earningsEfficiency, tooltipEarningsEarned, accumulatedTime, tooltipEarningsEfficiency);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
