/*
 * Holds direct references to the views of the option_list layout: the options container, a text
 * container, and the selected title and message. inflate creates the layout and passes its root to
 * bind. bind looks up four required ids in order and returns a binding only when each one is
 * found. The first absent id stops the lookup and is reported by name in a NullPointerException.
 * The root view must be a LinearLayout for the cast to hold.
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

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/option_list.xml (an option-list widget of the chat: its options, or the option chosen), as the view binding generator writes it.
 */
public final class OptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutOptions;

  @NonNull
  public final LinearLayout constraintTextContainer;

  @NonNull
  public final TextView textViewSelectedTitle;

  @NonNull
  public final TextView textViewSelectedMessage;

  private OptionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutOptions,
      @NonNull LinearLayout constraintTextContainer,
      @NonNull TextView textViewSelectedTitle,
      @NonNull TextView textViewSelectedMessage) {
    this.rootView = rootView;
    this.linearLayoutOptions = linearLayoutOptions;
    this.constraintTextContainer = constraintTextContainer;
    this.textViewSelectedTitle = textViewSelectedTitle;
    this.textViewSelectedMessage = textViewSelectedMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below when
    // attachToParent is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when the block breaks it holds the id that was not found.
    missingId: {
      id = R.id.linearLayout_options;
      LinearLayout linearLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptions == null) {
        break missingId;
      }

      id = R.id.constraint_text_container;
      LinearLayout constraintTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextContainer == null) {
        break missingId;
      }

      id = R.id.textView_selected_title;
      TextView textViewSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedTitle == null) {
        break missingId;
      }

      id = R.id.textView_selected_message;
      TextView textViewSelectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the views are passed in constructor order.
      return new OptionListBinding((LinearLayout) rootView, linearLayoutOptions, constraintTextContainer, textViewSelectedTitle, textViewSelectedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without textView_selected_message the message ends with that view's full
    // resource name, id/textView_selected_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
