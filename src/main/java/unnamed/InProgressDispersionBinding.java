/*
 * Binds layout/view_in_progress_dispersion.xml to typed fields. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent by hand if asked, and then pass the root to
 * bind. bind looks up the four child views, fails if any of them is missing, and builds the
 * binding around the root, which must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.picking.ui.views.checkout.CheckoutCreditCardView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_in_progress_dispersion.xml: the dispersion message, the card, its hint and the
 * deposit confirmation text.
 */
public final class InProgressDispersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispersionMessage;

  @NonNull
  public final CheckoutCreditCardView creditCardView;

  @NonNull
  public final TextView cardHint;

  @NonNull
  public final TextView confirmationText;

  private InProgressDispersionBinding(@NonNull LinearLayout rootView, @NonNull TextView dispersionMessage,
      @NonNull CheckoutCreditCardView creditCardView, @NonNull TextView cardHint,
      @NonNull TextView confirmationText) {
    this.rootView = rootView;
    this.dispersionMessage = dispersionMessage;
    this.creditCardView = creditCardView;
    this.cardHint = cardHint;
    this.confirmationText = confirmationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressDispersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that addView controls attachment. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_in_progress_dispersion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressDispersionBinding bind(@NonNull View rootView) {
    // All four lookups run before any check, so a missing view is reported only after every lookup
    // has finished.
    TextView dispersionMessage = ViewBindings.findChildViewById(rootView, R.id.dispersion_message);
    CheckoutCreditCardView creditCardView = ViewBindings.findChildViewById(rootView, R.id.credit_card_view);
    TextView cardHint = ViewBindings.findChildViewById(rootView, R.id.card_hint);
    TextView confirmationText = ViewBindings.findChildViewById(rootView, R.id.confirmation_text);
    // A single message covers all four views, so it does not say which id was missing.
    if (dispersionMessage == null || creditCardView == null || cardHint == null || confirmationText == null) {
      throw new NullPointerException("Missing required view in layout/view_in_progress_dispersion.xml");
    }
    // The root is cast without a check. A root that is not a LinearLayout throws a
    // ClassCastException here.
    return new InProgressDispersionBinding((LinearLayout) rootView, dispersionMessage, creditCardView,
        cardHint, confirmationText);
  }
}
