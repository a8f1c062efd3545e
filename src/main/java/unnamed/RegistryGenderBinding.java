/*
 * Wraps the registry_gender layout. inflate turns the layout into views and hands its root to
 * bind. bind finds the next button and the two gender text views under that root. It then either
 * returns them with the LinearLayout root or throws, naming the first id it could not find. The
 * private constructor sets every view field once, so a built binding holds all three views and its
 * root.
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

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/registry_gender.xml, the registry's gender step (RegistryGenderFragment), as the view binding generator writes it.
 */
public final class RegistryGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView textViewFemale;

  @NonNull
  public final TextView textViewMale;

  private RegistryGenderBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext,
      @NonNull TextView textViewFemale,
      @NonNull TextView textViewMale) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.textViewFemale = textViewFemale;
    this.textViewMale = textViewMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root, which bind
    // needs, while parent still supplies layout params; attaching is then done by hand with
    // addView. A true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.registry_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the view that was
    // not found. If only textViewFemale is absent, buttonNext is found, id becomes
    // R.id.textViewFemale, and the message names that resource.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.textViewFemale;
      TextView textViewFemale = ViewBindings.findChildViewById(rootView, id);
      if (textViewFemale == null) {
        break missingId;
      }

      id = R.id.textViewMale;
      TextView textViewMale = ViewBindings.findChildViewById(rootView, id);
      if (textViewMale == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new RegistryGenderBinding((LinearLayout) rootView, buttonNext, textViewFemale, textViewMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
