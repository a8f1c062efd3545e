/*
 * Binds layout registry_email: bind looks up five required views by id, the continue button plus
 * two edit texts and two text input layouts for the email and its confirmation, and keeps them in
 * final fields. inflate creates the views and hands the root to bind. A missing view makes bind
 * throw a NullPointerException that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/registry_email.xml, the registry's email step (RegistryEmailFragment), as the view binding generator writes it.
 */
public final class RegistryEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Holds the confirmation entry; the binding keeps both email fields but reads neither.
   */
  @NonNull
  public final TextInputEditText textInputConfirmationEmail;

  @NonNull
  public final TextInputEditText textInputEmail;

  /**
   * Paired with textInputConfirmationEmail by name only; bind looks each one up by its own id.
   */
  @NonNull
  public final TextInputLayout textInputLayoutConfirmation;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private RegistryEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue,
      @NonNull TextInputEditText textInputConfirmationEmail,
      @NonNull TextInputEditText textInputEmail,
      @NonNull TextInputLayout textInputLayoutConfirmation,
      @NonNull TextInputLayout textInputLayoutEmail) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.textInputConfirmationEmail = textInputConfirmationEmail;
    this.textInputEmail = textInputEmail;
    this.textInputLayoutConfirmation = textInputLayoutConfirmation;
    this.textInputLayoutEmail = textInputLayoutEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static RegistryEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root for bind; parent still shapes the
    // root's layout params and, when attachToParent is true, must not be null below.
    View root = inflater.inflate(R.layout.registry_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order with id set before each, so the first missing view stops bind
    // and id names it.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.textInputConfirmationEmail;
      TextInputEditText textInputConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmationEmail == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmation;
      TextInputLayout textInputLayoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmation == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new RegistryEmailBinding((LinearLayout) rootView, buttonContinue, textInputConfirmationEmail, textInputEmail, textInputLayoutConfirmation, textInputLayoutEmail);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
