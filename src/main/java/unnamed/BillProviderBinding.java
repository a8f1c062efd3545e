/*
 * Holds typed references to the three child views of view_bill_provider and its LinearLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks each child up
 * by id and throws if any is absent, so a returned binding never has null fields.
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
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_bill_provider.xml: the bill's info, the provider text and the report button.
 */
public final class BillProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillInfoView billInfoView;

  @NonNull
  public final TextView billProviderText;

  @NonNull
  public final Button reportBillButton;

  private BillProviderBinding(@NonNull LinearLayout rootView, @NonNull BillInfoView billInfoView,
      @NonNull TextView billProviderText, @NonNull Button reportBillButton) {
    this.rootView = rootView;
    this.billInfoView = billInfoView;
    this.billProviderText = billProviderText;
    this.reportBillButton = reportBillButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand still gives the root layout params from
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_bill_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillProviderBinding bind(@NonNull View rootView) {
    BillInfoView billInfoView = ViewBindings.findChildViewById(rootView, R.id.bill_info_view);
    TextView billProviderText = ViewBindings.findChildViewById(rootView, R.id.bill_provider_text);
    Button reportBillButton = ViewBindings.findChildViewById(rootView, R.id.report_bill_button);
    // A single combined check means the message names the layout, not which of the three views was
    // absent.
    if (billInfoView == null || billProviderText == null || reportBillButton == null) {
      throw new NullPointerException("Missing required view in layout/view_bill_provider.xml");
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new BillProviderBinding((LinearLayout) rootView, billInfoView, billProviderText, reportBillButton);
  }
}
