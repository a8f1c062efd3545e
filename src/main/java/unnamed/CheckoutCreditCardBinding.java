/*
 * Gives typed access to the card views of the checkout. The root LinearLayout also serves as the
 * card container, and two child TextViews hold the card number and the provider. bind checks both
 * children together and throws a single message for either missing view.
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
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_checkout_credit_card.xml: the card's container and its number and provider rows.
 */
public final class CheckoutCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardProvider;

  private CheckoutCreditCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardContainer,
      @NonNull TextView cardNumber, @NonNull TextView cardProvider) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardNumber = cardNumber;
    this.cardProvider = cardProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below, so bind receives the
    // card's own root.
    View root = inflater.inflate(R.layout.view_checkout_credit_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCreditCardBinding bind(@NonNull View rootView) {
    // The container is the root itself, so cardContainer and getRoot refer to the same view. This
    // cast requires the layout's root to be a LinearLayout.
    LinearLayout cardContainer = (LinearLayout) rootView;
    TextView cardNumber = ViewBindings.findChildViewById(rootView, R.id.card_number);
    TextView cardProvider = ViewBindings.findChildViewById(rootView, R.id.card_provider);
    // Both lookups run before this check, so a layout missing either id fails here with the same
    // message.
    if (cardNumber == null || cardProvider == null) {
      throw new NullPointerException("Missing required view in layout/view_checkout_credit_card.xml");
    }
    // rootView is passed twice: once as the root, and once, already cast above, as cardContainer.
    return new CheckoutCreditCardBinding((LinearLayout) rootView, cardContainer, cardNumber, cardProvider);
  }
}
