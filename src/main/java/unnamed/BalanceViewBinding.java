/*
 * Gives typed access to the sixteen views of the balance card layout: amount, state and
 * description texts, three icons, progress bars for the cash and no-orders limits, and the
 * indicator, limit and debt texts. inflate puts the layout's views into a parent and binds that
 * parent, so getRoot returns the parent. bind searches the root for each id in the order the
 * fields are declared and builds the binding only when every lookup succeeds. The first missing id
 * ends the search and is reported in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/balance_view.xml, the balance card (merged into the troubleshooting BalanceViewItem), as the view binding generator writes it.
 */
public final class BalanceViewBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate it is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is assigned once by the constructor from a lookup already checked for null,
   * so callers can use the fields without null checks.
   */
  @NonNull
  public final TextView textViewBalanceAmount;

  @NonNull
  public final TextView textViewBalanceState;

  @NonNull
  public final TextView textViewBalanceDescription;

  @NonNull
  public final ImageView imageViewNoDebtIcon;

  @NonNull
  public final ProgressBar progressBarCashLimit;

  @NonNull
  public final ImageView imageViewCashIcon;

  @NonNull
  public final ProgressBar progressBarNoOrdersLimit;

  @NonNull
  public final ImageView imageViewNoOrdersIcon;

  @NonNull
  public final TextView textViewNoDebtIndicator;

  @NonNull
  public final TextView textViewCashIndicator;

  @NonNull
  public final TextView textViewNoOrdersIndicator;

  @NonNull
  public final TextView textViewNoDebtLimit;

  @NonNull
  public final TextView textViewCashLimit;

  @NonNull
  public final TextView textViewNoOrdersLimit;

  @NonNull
  public final TextView textViewDebtInfo;

  @NonNull
  public final TextView textViewDebtRequirements;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private BalanceViewBinding(@NonNull View rootView,
      @NonNull TextView textViewBalanceAmount,
      @NonNull TextView textViewBalanceState,
      @NonNull TextView textViewBalanceDescription,
      @NonNull ImageView imageViewNoDebtIcon,
      @NonNull ProgressBar progressBarCashLimit,
      @NonNull ImageView imageViewCashIcon,
      @NonNull ProgressBar progressBarNoOrdersLimit,
      @NonNull ImageView imageViewNoOrdersIcon,
      @NonNull TextView textViewNoDebtIndicator,
      @NonNull TextView textViewCashIndicator,
      @NonNull TextView textViewNoOrdersIndicator,
      @NonNull TextView textViewNoDebtLimit,
      @NonNull TextView textViewCashLimit,
      @NonNull TextView textViewNoOrdersLimit,
      @NonNull TextView textViewDebtInfo,
      @NonNull TextView textViewDebtRequirements) {
    this.rootView = rootView;
    this.textViewBalanceAmount = textViewBalanceAmount;
    this.textViewBalanceState = textViewBalanceState;
    this.textViewBalanceDescription = textViewBalanceDescription;
    this.imageViewNoDebtIcon = imageViewNoDebtIcon;
    this.progressBarCashLimit = progressBarCashLimit;
    this.imageViewCashIcon = imageViewCashIcon;
    this.progressBarNoOrdersLimit = progressBarNoOrdersLimit;
    this.imageViewNoOrdersIcon = imageViewNoOrdersIcon;
    this.textViewNoDebtIndicator = textViewNoDebtIndicator;
    this.textViewCashIndicator = textViewCashIndicator;
    this.textViewNoOrdersIndicator = textViewNoOrdersIndicator;
    this.textViewNoDebtLimit = textViewNoDebtLimit;
    this.textViewCashLimit = textViewCashLimit;
    this.textViewNoOrdersLimit = textViewNoOrdersLimit;
    this.textViewDebtInfo = textViewDebtInfo;
    this.textViewDebtRequirements = textViewDebtRequirements;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the views are attached to it rather than returned as a standalone view;
   * the resulting getRoot is that parent.
   */
  @NonNull
  public static BalanceViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the annotation alone does
    // not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.balance_view, parent);
    return bind(parent);
  }

  /**
   * Can be used on a view that already holds these children, without inflating again. A rootView
   * that is not a ViewGroup has no children, so the first lookup, textView_balanceAmount, fails.
   */
  @NonNull
  public static BalanceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the view that
    // was not found; if every view except textView_debtRequirements exists, the message names that
    // last id.
    missingId: {
      id = R.id.textView_balanceAmount;
      // Each result is cast to its variable's type at the assignment, so a view with the right id
      // but a different class throws ClassCastException, not the missing-view message.
      TextView textViewBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceAmount == null) {
        break missingId;
      }

      id = R.id.textView_balanceState;
      TextView textViewBalanceState = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceState == null) {
        break missingId;
      }

      id = R.id.textView_balanceDescription;
      TextView textViewBalanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceDescription == null) {
        break missingId;
      }

      id = R.id.imageView_noDebtIcon;
      ImageView imageViewNoDebtIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDebtIcon == null) {
        break missingId;
      }

      // The progress bars are looked up between the icons, not together, so a missing cash bar is
      // reported before a missing cash icon.
      id = R.id.progressBar_cashLimit;
      ProgressBar progressBarCashLimit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCashLimit == null) {
        break missingId;
      }

      id = R.id.imageView_cashIcon;
      ImageView imageViewCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashIcon == null) {
        break missingId;
      }

      id = R.id.progressBar_noOrdersLimit;
      ProgressBar progressBarNoOrdersLimit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNoOrdersLimit == null) {
        break missingId;
      }

      id = R.id.imageView_noOrdersIcon;
      ImageView imageViewNoOrdersIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoOrdersIcon == null) {
        break missingId;
      }

      id = R.id.textView_noDebtIndicator;
      TextView textViewNoDebtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDebtIndicator == null) {
        break missingId;
      }

      id = R.id.textView_cashIndicator;
      TextView textViewCashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashIndicator == null) {
        break missingId;
      }

      id = R.id.textView_noOrdersIndicator;
      TextView textViewNoOrdersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrdersIndicator == null) {
        break missingId;
      }

      id = R.id.textView_noDebtLimit;
      TextView textViewNoDebtLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDebtLimit == null) {
        break missingId;
      }

      id = R.id.textView_cashLimit;
      TextView textViewCashLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashLimit == null) {
        break missingId;
      }

      id = R.id.textView_noOrdersLimit;
      TextView textViewNoOrdersLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrdersLimit == null) {
        break missingId;
      }

      id = R.id.textView_debtInfo;
      TextView textViewDebtInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtInfo == null) {
        break missingId;
      }

      id = R.id.textView_debtRequirements;
      TextView textViewDebtRequirements = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtRequirements == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new BalanceViewBinding(rootView, textViewBalanceAmount, textViewBalanceState, textViewBalanceDescription, imageViewNoDebtIcon, progressBarCashLimit, imageViewCashIcon, progressBarNoOrdersLimit, imageViewNoOrdersIcon, textViewNoDebtIndicator, textViewCashIndicator, textViewNoOrdersIndicator, textViewNoDebtLimit, textViewCashLimit, textViewNoOrdersLimit, textViewDebtInfo, textViewDebtRequirements);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
