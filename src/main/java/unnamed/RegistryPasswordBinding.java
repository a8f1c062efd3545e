/*
 * Wraps the registry_password layout: a LinearLayout holding a submit button and two Material text
 * fields, the password and its confirmation, each a TextInputLayout with its TextInputEditText.
 * inflate produces the views and passes the root to bind. bind finds the five children by id and
 * returns a binding holding all of them, or throws a NullPointerException naming the first id it
 * could not find. The private constructor sets each field once and nothing reassigns them.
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
 * View binding of layout/registry_password.xml, the registry's password step (RegistryPasswordFragment), as the view binding generator writes it.
 */
public final class RegistryPasswordBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText textInputConfirmationPassword;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmationPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputEditText textInputPassword;

  private RegistryPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton,
      @NonNull TextInputEditText textInputConfirmationPassword,
      @NonNull TextInputLayout textInputLayoutConfirmationPassword,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputEditText textInputPassword) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.textInputConfirmationPassword = textInputConfirmationPassword;
    this.textInputLayoutConfirmationPassword = textInputLayoutConfirmationPassword;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of parent, which
    // bind needs to search. parent still shapes the root's layout params, and addView attaches it
    // afterwards. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.registry_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break carries the missing view's id to the throw. If only
    // textInputLayoutPassword is missing, submitButton, textInputConfirmationPassword and
    // textInputLayoutConfirmationPassword are found, id becomes R.id.textInputLayoutPassword, and
    // the exception names that resource.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textInputConfirmationPassword;
      TextInputEditText textInputConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmationPassword;
      TextInputLayout textInputLayoutConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new RegistryPasswordBinding((LinearLayout) rootView, submitButton, textInputConfirmationPassword, textInputLayoutConfirmationPassword, textInputLayoutPassword, textInputPassword);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
