/*
 * Wraps the registry_phone layout: a LinearLayout holding the country code text, a flag image, a
 * LinearLayout container for the phone field, a submit button and the phone's TextInputEditText.
 * inflate builds the views and passes the root to bind. bind looks up the five children in order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/registry_phone.xml, the registry's phone step (RegistryPhoneFragment), as the view binding generator writes it.
 */
public final class RegistryPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final LinearLayout phoneFieldContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText textInputPhone;

  private RegistryPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode,
      @NonNull ImageView flagImage,
      @NonNull LinearLayout phoneFieldContainer,
      @NonNull Button submitButton,
      @NonNull TextInputEditText textInputPhone) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.flagImage = flagImage;
    this.phoneFieldContainer = phoneFieldContainer;
    this.submitButton = submitButton;
    this.textInputPhone = textInputPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind searches;
    // parent only provides layout params, and addView attaches the view when asked. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.registry_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id into id first, so breaking out leaves id on the view that was not
    // found, which the throw then names. Order matters: with both flagImage and textInputPhone
    // absent, only flagImage is reported.
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.phoneFieldContainer;
      // The found view is assigned to a LinearLayout variable, so a view with this id of another
      // type fails with a ClassCastException rather than the missing-view exception.
      LinearLayout phoneFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textInputPhone;
      TextInputEditText textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws a ClassCastException otherwise.
      return new RegistryPhoneBinding((LinearLayout) rootView, countryCode, flagImage, phoneFieldContainer, submitButton, textInputPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
