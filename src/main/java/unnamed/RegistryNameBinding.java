/*
 * Wraps the registry_name layout: a LinearLayout holding a submit button and, for the first and
 * the last name, a Material TextInputLayout with its TextInputEditText. inflate produces the views
 * and passes the root to bind. bind looks up the five children by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first one absent. The private
 * constructor sets every field once, so a built binding holds no null view.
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
 * View binding of layout/registry_name.xml, the registry's name step (RegistryNameFragment), as the view binding generator writes it.
 */
public final class RegistryNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText textInputLastName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputEditText textInputName;

  private RegistryNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit,
      @NonNull TextInputEditText textInputLastName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputEditText textInputName) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.textInputLastName = textInputLastName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputName = textInputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than parent.
    // parent only informs the root's layout params, and addView below does the attaching. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.registry_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so breaking out of the block leaves it on the view not
    // found. The lookups run buttonSubmit, textInputLastName, textInputLayoutLastName,
    // textInputLayoutName, textInputName. With both textInputLastName and textInputName missing,
    // only textInputLastName is reported.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.textInputLastName;
      TextInputEditText textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputEditText textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout and throws a ClassCastException
      // otherwise.
      return new RegistryNameBinding((LinearLayout) rootView, buttonSubmit, textInputLastName, textInputLayoutLastName, textInputLayoutName, textInputName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
