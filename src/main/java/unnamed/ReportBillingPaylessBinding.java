/*
 * Holds the views of view_report_billing_payless.xml. inflate builds the layout and hands its root
 * to bind, which looks up six views by id: the payment message, the code text, the code image, the
 * toggle text, a Group and the report-bill button; getRoot returns the ConstraintLayout root. bind
 * accepts any view whose subtree holds all six ids and throws if one is absent, so the public
 * fields are non-null once the binding exists. Callers read and change the views through the
 * fields; the binding itself sets no text, image or listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_report_billing_payless.xml: the payment message, the Payless code (text, image and
 * toggle, grouped) and the report-bill button.
 */
public final class ReportBillingPaylessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPaymentSuccess;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final ImageView imageViewPaylessCode;

  @NonNull
  public final TextView textViewPaylessToggleCode;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, and those
   * are listed in the XML, not here.
   */
  @NonNull
  public final Group groupCodeValid;

  @NonNull
  public final Button buttonReportBill;

  private ReportBillingPaylessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewPaymentSuccess, @NonNull TextView textViewCode,
      @NonNull ImageView imageViewPaylessCode, @NonNull TextView textViewPaylessToggleCode,
      @NonNull Group groupCodeValid, @NonNull Button buttonReportBill) {
    this.rootView = rootView;
    this.textViewPaymentSuccess = textViewPaymentSuccess;
    this.textViewCode = textViewCode;
    this.imageViewPaylessCode = imageViewPaylessCode;
    this.textViewPaylessToggleCode = textViewPaylessToggleCode;
    this.groupCodeValid = groupCodeValid;
    this.buttonReportBill = buttonReportBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBillingPaylessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBillingPaylessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind receives the layout root even when
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_billing_payless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBillingPaylessBinding bind(@NonNull View rootView) {
    TextView textViewPaymentSuccess = ViewBindings.findChildViewById(rootView, R.id.textView_payment_success);
    TextView textViewCode = ViewBindings.findChildViewById(rootView, R.id.textView_code);
    ImageView imageViewPaylessCode = ViewBindings.findChildViewById(rootView, R.id.imageView_payless_code);
    TextView textViewPaylessToggleCode = ViewBindings.findChildViewById(rootView, R.id.textView_payless_toggle_code);
    Group groupCodeValid = ViewBindings.findChildViewById(rootView, R.id.group_code_valid);
    Button buttonReportBill = ViewBindings.findChildViewById(rootView, R.id.button_report_bill);
    // The six results are checked in one condition, so the message does not say which id is
    // missing.
    if (textViewPaymentSuccess == null || textViewCode == null || imageViewPaylessCode == null
        || textViewPaylessToggleCode == null || groupCodeValid == null || buttonReportBill == null) {
      throw new NullPointerException("Missing required view in layout/view_report_billing_payless.xml");
    }
    // Casting to ConstraintLayout requires the bound view to be the layout's root; a root of
    // another type makes bind throw.
    return new ReportBillingPaylessBinding((ConstraintLayout) rootView, textViewPaymentSuccess, textViewCode,
        imageViewPaylessCode, textViewPaylessToggleCode, groupCodeValid, buttonReportBill);
  }
}
