/*
 * Holds the views of view_report_billing_dispersion.xml after inflation. inflate turns the layout
 * into views and passes the root to bind, which finds the title, the credit card view, the
 * subtitle and the report-bill button by id and stores them in final fields; getRoot returns the
 * LinearLayout root. A layout that lacks any of the four views fails in bind, so no field is left
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.picking.ui.views.checkout.CheckoutCreditCardView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_report_billing_dispersion.xml: title, card, subtitle and the report-bill button.
 */
public final class ReportBillingDispersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CheckoutCreditCardView creditCard;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final Button buttonReportBill;

  private ReportBillingDispersionBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle,
      @NonNull CheckoutCreditCardView creditCard, @NonNull TextView textViewSubtitle,
      @NonNull Button buttonReportBill) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.creditCard = creditCard;
    this.textViewSubtitle = textViewSubtitle;
    this.buttonReportBill = buttonReportBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBillingDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBillingDispersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the call returns the layout's own
    // root and not the parent; passing parent still lets the root take layout parameters from it.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_report_billing_dispersion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBillingDispersionBinding bind(@NonNull View rootView) {
    TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textView_title);
    CheckoutCreditCardView creditCard = ViewBindings.findChildViewById(rootView, R.id.credit_card);
    TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, R.id.textView_subtitle);
    Button buttonReportBill = ViewBindings.findChildViewById(rootView, R.id.button_report_bill);
    // The four lookups are checked together, so if an id is absent the exception names the layout
    // but not the view.
    if (textViewTitle == null || creditCard == null || textViewSubtitle == null || buttonReportBill == null) {
      throw new NullPointerException("Missing required view in layout/view_report_billing_dispersion.xml");
    }
    // The root must be the layout's LinearLayout; if bind is given a view of another type, this
    // cast throws ClassCastException.
    return new ReportBillingDispersionBinding((LinearLayout) rootView, textViewTitle, creditCard,
        textViewSubtitle, buttonReportBill);
  }
}
