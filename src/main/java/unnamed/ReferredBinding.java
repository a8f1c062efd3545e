/*
 * Binds layout referred: inflate creates the views, and bind finds the five required children by
 * id, checks each one and keeps them in final fields. A missing view ends bind with a
 * NullPointerException naming its id, so a binding never carries a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding of layout/referred.xml, the registry's referral step (RegistryReferredFragment), as the view binding generator writes it.
 */
public final class ReferredBinding implements ViewBinding {
  /**
   * The inflated root itself, handed out by getRoot; the five public fields are views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerInputReferred;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextInputEditText textInputReferred;

  @NonNull
  public final TextView textViewNot;

  @NonNull
  public final TextView textViewYes;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ReferredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerInputReferred,
      @NonNull Button nextBtn,
      @NonNull TextInputEditText textInputReferred,
      @NonNull TextView textViewNot,
      @NonNull TextView textViewYes) {
    this.rootView = rootView;
    this.containerInputReferred = containerInputReferred;
    this.nextBtn = nextBtn;
    this.textInputReferred = textInputReferred;
    this.textViewNot = textViewNot;
    this.textViewYes = textViewYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for it, while attach false makes inflate
    // return the layout's own root, which bind needs; the root is added to parent by hand below.
    View root = inflater.inflate(R.layout.referred, parent, false);
    // parent is nullable, but attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a view is null the break leaves id holding the one that
    // was missing.
    missingId: {
      id = R.id.containerInputReferred;
      LinearLayout containerInputReferred = ViewBindings.findChildViewById(rootView, id);
      if (containerInputReferred == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.textInputReferred;
      TextInputEditText textInputReferred = ViewBindings.findChildViewById(rootView, id);
      if (textInputReferred == null) {
        break missingId;
      }

      id = R.id.textViewNot;
      TextView textViewNot = ViewBindings.findChildViewById(rootView, id);
      if (textViewNot == null) {
        break missingId;
      }

      id = R.id.textViewYes;
      TextView textViewYes = ViewBindings.findChildViewById(rootView, id);
      if (textViewYes == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReferredBinding((LinearLayout) rootView, containerInputReferred, nextBtn, textInputReferred, textViewNot, textViewYes);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
