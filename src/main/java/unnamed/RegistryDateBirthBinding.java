/*
 * Binds layout registry_date_birth: bind finds the button, the date edit text and its text input
 * layout by id and keeps them in final fields; inflate creates the views first and then calls
 * bind. If any of the three is missing, bind throws a NullPointerException naming that id, so no
 * field is ever null.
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
 * View binding of layout/registry_date_birth.xml, the registry's birth date step (RegistryDateBirthFragment), as the view binding generator writes it.
 */
public final class RegistryDateBirthBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextInputEditText textInputDate;

  /**
   * Looked up by its own id, separately from textInputDate.
   */
  @NonNull
  public final TextInputLayout textInputLayoutDate;

  private RegistryDateBirthBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue,
      @NonNull TextInputEditText textInputDate,
      @NonNull TextInputLayout textInputLayoutDate) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.textInputDate = textInputDate;
    this.textInputLayoutDate = textInputLayoutDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static RegistryDateBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryDateBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout's own root as the returned view so bind gets it; adding it to
    // parent happens below and throws if parent is null.
    View root = inflater.inflate(R.layout.registry_date_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryDateBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so after a break id holds the missing one.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.textInputDate;
      TextInputEditText textInputDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDate;
      TextInputLayout textInputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDate == null) {
        break missingId;
      }

      return new RegistryDateBirthBinding((LinearLayout) rootView, buttonContinue, textInputDate, textInputLayoutDate);
    }
    // getResourceName turns that id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
