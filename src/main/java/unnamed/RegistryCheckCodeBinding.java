/*
 * Binds layout registry_check_code: inflate creates the views, then bind finds the eight required
 * children by id, in field order, and stores them. Three of them are included rows whose roots are
 * bound through RegistryCheckItemBinding.bind, so the screen reaches their checkBox and
 * textViewLabel through nested bindings. Any missing view stops bind with a NullPointerException
 * that names the id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import com.evdator.registry.ui.view.PinViewRegistry;
import com.evdator.registry.ui.view.PlainCodeInput;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/registry_check_code.xml, the code screen (RegistryCheckCodeFragment), as the view binding generator writes it.
 */
public final class RegistryCheckCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root has to be a ScrollView for the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a view; the row's own view is reached through
   * checkAllowNotifications.getRoot().
   */
  @NonNull
  public final RegistryCheckItemBinding checkAllowNotifications;

  @NonNull
  public final RegistryCheckItemBinding checkDataHandling;

  @NonNull
  public final RegistryCheckItemBinding checkTerms;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final PinViewRegistry pinView;

  @NonNull
  public final PlainCodeInput plainCodeInput;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView textViewTagError;

  /**
   * Private, so a binding exists only after bind found every view.
   */
  private RegistryCheckCodeBinding(@NonNull ScrollView rootView,
      @NonNull RegistryCheckItemBinding checkAllowNotifications,
      @NonNull RegistryCheckItemBinding checkDataHandling,
      @NonNull RegistryCheckItemBinding checkTerms,
      @NonNull Button continueButton,
      @NonNull PinViewRegistry pinView,
      @NonNull PlainCodeInput plainCodeInput,
      @NonNull Button resendButton,
      @NonNull TextView textViewTagError) {
    this.rootView = rootView;
    this.checkAllowNotifications = checkAllowNotifications;
    this.checkDataHandling = checkDataHandling;
    this.checkTerms = checkTerms;
    this.continueButton = continueButton;
    this.pinView = pinView;
    this.plainCodeInput = plainCodeInput;
    this.resendButton = resendButton;
    this.textViewTagError = textViewTagError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root, which bind needs; parent is
    // still passed so the root gets layout params for it.
    View root = inflater.inflate(R.layout.registry_check_code, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryCheckCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.check_allow_notifications;
      // Looked up as a plain View because it is the root of an included row, which is handed next
      // to the row's own bind.
      View checkAllowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (checkAllowNotifications == null) {
        break missingId;
      }
      // The nested bind can itself throw for a missing checkBox or textView_label inside the row,
      // with that inner id in the message, before the remaining outer views are checked.
      RegistryCheckItemBinding checkAllowNotificationsBinding = RegistryCheckItemBinding.bind(checkAllowNotifications);

      id = R.id.check_data_handling;
      View checkDataHandling = ViewBindings.findChildViewById(rootView, id);
      if (checkDataHandling == null) {
        break missingId;
      }
      RegistryCheckItemBinding checkDataHandlingBinding = RegistryCheckItemBinding.bind(checkDataHandling);

      id = R.id.check_terms;
      View checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }
      RegistryCheckItemBinding checkTermsBinding = RegistryCheckItemBinding.bind(checkTerms);

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The view at pin_view must be a PinViewRegistry, or assigning the generic lookup's result
      // fails with a ClassCastException.
      id = R.id.pin_view;
      PinViewRegistry pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.plain_code_input;
      PlainCodeInput plainCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (plainCodeInput == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.textView_tag_error;
      TextView textViewTagError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagError == null) {
        break missingId;
      }
      // Passes the nested bindings, not the raw row views.
      return new RegistryCheckCodeBinding((ScrollView) rootView, checkAllowNotificationsBinding, checkDataHandlingBinding, checkTermsBinding, continueButton, pinView, plainCodeInput, resendButton, textViewTagError);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
