/*
 * Gives typed access to the ten views of the balance widget layout: title and subtitle, three
 * icons, two rationale texts, a footer link text and progress bars for the cash and no-orders
 * limits. inflate adds the views to a parent and binds that parent, which then serves as the root.
 * bind finds the ids in field order and returns a binding only when every one is present;
 * otherwise it throws for the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/balance_widget.xml, the balance widget (merged into BalanceWidget), as the view binding generator writes it.
 */
public final class BalanceWidgetBinding implements ViewBinding {
  /**
   * Not inflated by this class: it is the parent from inflate or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final ImageView imageViewNoDebtIcon;

  @NonNull
  public final ImageView imageViewCashIcon;

  @NonNull
  public final ImageView imageViewNoOrdersIcon;

  @NonNull
  public final TextView textViewCashRationale;

  @NonNull
  public final TextView textViewNoOrdersRationale;

  @NonNull
  public final TextView textViewFooterLink;

  /**
   * The two progress bars are the last lookups in bind, so a layout missing both reports
   * progressBar_cashLimit, the earlier of the two.
   */
  @NonNull
  public final ProgressBar progressBarCashLimit;

  @NonNull
  public final ProgressBar progressBarNoOrdersLimit;

  private BalanceWidgetBinding(@NonNull View rootView,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull ImageView imageViewNoDebtIcon,
      @NonNull ImageView imageViewCashIcon,
      @NonNull ImageView imageViewNoOrdersIcon,
      @NonNull TextView textViewCashRationale,
      @NonNull TextView textViewNoOrdersRationale,
      @NonNull TextView textViewFooterLink,
      @NonNull ProgressBar progressBarCashLimit,
      @NonNull ProgressBar progressBarNoOrdersLimit) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.imageViewNoDebtIcon = imageViewNoDebtIcon;
    this.imageViewCashIcon = imageViewCashIcon;
    this.imageViewNoOrdersIcon = imageViewNoOrdersIcon;
    this.textViewCashRationale = textViewCashRationale;
    this.textViewNoOrdersRationale = textViewNoOrdersRationale;
    this.textViewFooterLink = textViewFooterLink;
    this.progressBarCashLimit = progressBarCashLimit;
    this.progressBarNoOrdersLimit = progressBarNoOrdersLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the new views to parent, so there is no separate layout root
   * to return.
   */
  @NonNull
  public static BalanceWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.balance_widget, parent);
    return bind(parent);
  }

  /**
   * Also usable on a parent that is already inflated; a rootView with no children fails on
   * textView_title first.
   */
  @NonNull
  public static BalanceWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw while id keeps the
    // failing id, for example R.id.textView_footerLink when only the footer link is absent.
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.imageView_noDebtIcon;
      ImageView imageViewNoDebtIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDebtIcon == null) {
        break missingId;
      }

      id = R.id.imageView_cashIcon;
      ImageView imageViewCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashIcon == null) {
        break missingId;
      }

      id = R.id.imageView_noOrdersIcon;
      ImageView imageViewNoOrdersIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoOrdersIcon == null) {
        break missingId;
      }

      id = R.id.textView_cashRationale;
      TextView textViewCashRationale = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashRationale == null) {
        break missingId;
      }

      id = R.id.textView_noOrdersRationale;
      TextView textViewNoOrdersRationale = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrdersRationale == null) {
        break missingId;
      }

      id = R.id.textView_footerLink;
      TextView textViewFooterLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooterLink == null) {
        break missingId;
      }

      id = R.id.progressBar_cashLimit;
      ProgressBar progressBarCashLimit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCashLimit == null) {
        break missingId;
      }

      id = R.id.progressBar_noOrdersLimit;
      ProgressBar progressBarNoOrdersLimit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNoOrdersLimit == null) {
        break missingId;
      }

      // All ten views were found; the private constructor stores them as they are.
      return new BalanceWidgetBinding(rootView, textViewTitle, textViewSubtitle, imageViewNoDebtIcon, imageViewCashIcon, imageViewNoOrdersIcon, textViewCashRationale, textViewNoOrdersRationale, textViewFooterLink, progressBarCashLimit, progressBarNoOrdersLimit);
    }
    // Converts the id to its resource name so the message is readable; the exception then stops
    // the caller, since no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
